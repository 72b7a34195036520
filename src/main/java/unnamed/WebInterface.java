package unnamed;

/** What the login pages' script bridge (worksAuth) hands to the login web-view screen. */
public interface WebInterface {
    void bmcLogin(String json);

    void linkOtherLogin(String userId, boolean isRefreshing, String deviceId);

    void didFinishConnect2StepVerify(boolean success);

    void loginOtherMethod();

    void openJoinAccountOptions(String jsonData);
}
