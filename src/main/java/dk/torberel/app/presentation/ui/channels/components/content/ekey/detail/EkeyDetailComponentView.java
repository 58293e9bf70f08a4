/*
 * Presenter contract bound to EkeyDetailView that shows a list of ekeys together with the active
 * one.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail;

import dk.torberel.app.domain.models.channel.ekey.BaseEkey;

import dk.nodes.arch.presentation.base.BasePresenter;

import java.util.List;

public interface EkeyDetailComponentView extends BasePresenter<EkeyDetailView> {
  void showEkeys(List<BaseEkey> items, BaseEkey active);
}
