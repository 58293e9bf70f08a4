/*
 * Lookup tables that turn each DialogResult constant into a small case number by ordinal: None 1,
 * Positive 2, Skip 3, Negative 4. The two arrays hold identical contents. They are sized by
 * values().length, so any DialogResult constant not listed keeps 0, and readers must treat 0 as
 * unmapped.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.util.DialogResult;

public final class DialogResultSwitchMap {
    public static final int[] $SwitchMap$dk$torberel$app$util$DialogResult = new int[DialogResult.values().length];
    public static final int[] $SwitchMap$dk$torberel$app$util$DialogResult$;

    static {
        DialogResult none = DialogResult.None;
        $SwitchMap$dk$torberel$app$util$DialogResult[none.ordinal()] = 1;
        DialogResult positive = DialogResult.Positive;
        $SwitchMap$dk$torberel$app$util$DialogResult[positive.ordinal()] = 2;
        DialogResult skip = DialogResult.Skip;
        $SwitchMap$dk$torberel$app$util$DialogResult[skip.ordinal()] = 3;
        DialogResult negative = DialogResult.Negative;
        $SwitchMap$dk$torberel$app$util$DialogResult[negative.ordinal()] = 4;
        // The second table has no initializer at its declaration, so it must be created here
        // before its four slots are filled.
        $SwitchMap$dk$torberel$app$util$DialogResult$ = new int[DialogResult.values().length];
        $SwitchMap$dk$torberel$app$util$DialogResult$[none.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$util$DialogResult$[positive.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$util$DialogResult$[skip.ordinal()] = 3;
        $SwitchMap$dk$torberel$app$util$DialogResult$[negative.ordinal()] = 4;
    }
}
