package dk.torberel.app.profile.interactors;

import app.state.UserManager;
import dk.nodes.arch.domain.executor.Executor;

/**
 * Builds a fresh SaveUserInteractorImpl per get() from an executor and a UserManager.
 */
public final class ProfileStatusInteractor_Factory implements l6.b_2<SaveUserInteractorImpl>
{
    private final w8.a_2<Executor> executorProvider;

    private final w8.a_2<UserManager> settingsProvider;

    public ProfileStatusInteractor_Factory(w8.a_2<Executor> executorProvider, w8.a_2<UserManager> settingsProvider)
    {

        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ProfileStatusInteractor_Factory create(w8.a_2<Executor> executorProvider, w8.a_2<UserManager> settingsProvider)
    {
        return new ProfileStatusInteractor_Factory(executorProvider, settingsProvider);
    }

    /**
     * Arguments are passed in the order executor, settings, matching the constructor.
     */
    public static SaveUserInteractorImpl newInstance(Executor executor, UserManager settings)
    {
        return new SaveUserInteractorImpl(executor, settings);
    }

    @Override public SaveUserInteractorImpl get()
    {
        return newInstance(executorProvider.get(), settingsProvider.get());
    }
}
