package r6;

/**
 * The router the folder and sender components are given: the app's screen navigation.
 */
public interface a_2 extends app.state.ApplicationManager {
}
