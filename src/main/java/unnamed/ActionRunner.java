/*
 * Runs one of two actions from invoke(), chosen by kind. Kind 0 asks the owner's e.c with the
 * "positioner" key to fill a v56 holder through a wh callback, and returns the Rect2 left there.
 * Any other kind casts target to SettingsViewModel and argument to a route String. It then records
 * a jy4 event for some routes and posts a wt7 (title, url, route) to the model's live data. The
 * route branch always returns Unit.INSTANCE.
 */
package unnamed;

import com.naver.whaleclass.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements Callback2 {

    /**
     * Chooses the branch in invoke(): 0 takes the Rect2 path, and any other value, negative ones
     * included, takes the route path.
     */
    public final int kind;

    // kind 0: a yh with a vi7 argument; otherwise a TokenRepository with a route name
    public final Object target;
    /**
     * Cast to vi7 when kind is 0, otherwise cast to the route String, so it must match the kind or
     * invoke() throws ClassCastException.
     */
    public final Object argument;

    public ActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 0 returns a Rect2. Every other kind posts navigation data for a route token and returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                yh owner = (yh) this.target;
                vi7 coordinatesProvider = (vi7) this.argument;
                // Plain holder whose k field the wh callback writes during owner.e.c. It is read
                // straight after that call.
                v56 resultRef = new v56();
                qh qhVar = owner.g;
                vh vhVar = new vh(owner, coordinatesProvider);
                // The wh callback must fill resultRef.k during c(). If it stays null, Intrinsics.throwUninitializedPropertyAccessException is
                // called and the method throws.
                owner.e.c("positioner", qhVar, new wh(resultRef, vhVar));
                Object t = resultRef.k;
                if (t == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (Rect2) t;
            }
            default: {
                SettingsViewModel repository = (SettingsViewModel) this.target;
                String routeToken = (String) this.argument;

                MainThreadLiveData liveData = repository.g;
                // "language" only calls a74.b and posts nothing. The next three tokens post a wt7
                // with empty title and url. Every other token falls through to the default branch.
                switch (routeToken) {
                    case "language": {
                        a74.b("언어선택");
                    }
                    break;
                    case "enablePush": {
                        ky4.a(jy4.SETTING_PUSH);
                        liveData.postValueOnMain(new wt7("", "", routeToken));
                    }
                    break;
                    case "versionInfoFragment": {
                        ky4.a(jy4.SETTING_VERSION_INFO);
                        liveData.postValueOnMain(new wt7("", "", routeToken));
                    }
                    break;
                    case "legalNoticeFragment": {
                        ky4.a(jy4.SETTING_LEGAL_NOTICE);
                        liveData.postValueOnMain(new wt7("", "", routeToken));
                    }
                    break;
                    default: {
                        // The equals check behind each hash case keeps a colliding string from
                        // recording the wrong event. Tokens outside these three, such as
                        // "errorPageTest", record no event here.
                        switch (routeToken.hashCode()) {
                            case 163761241: {
                                if (routeToken.equals("termsOfUseFragment")) {
                                    ky4.a(jy4.SETTING_TERMS_OF_USE);
                                }
                            }
                            break;
                            case 1825522865: {
                                if (routeToken.equals("helpFragment")) {
                                    ky4.a(jy4.D);
                                }
                            }
                            break;
                            case 1655880522: {
                                if (routeToken.equals("privacyPolicyFragment")) {
                                    ky4.a(jy4.SETTING_PRIVACY_POLICY);
                                }
                            }
                            break;
                        }

                        // Throws NullPointerException if repository.a is null, before any title is
                        // built.
                        repository.a.getClass();

                        // Titles come from string resources through AppContextHolder. Any token
                        // not listed, including unknown ones, gets message_test.
                        String title;
                        switch (routeToken) {
                            case "errorPageTest":
                                title = AppContextHolder.get().getString(R.string.http_error_page_test);
                                break;
                            case "termsOfUseFragment":
                                title = AppContextHolder.get().getString(R.string.settings_terms);
                                break;
                            case "helpFragment":
                                title = AppContextHolder.get().getString(R.string.settings_help);
                                break;
                            case "privacyPolicyFragment":
                                title = AppContextHolder.get().getString(R.string.settings_privacy);
                                break;
                            default:
                                title = AppContextHolder.get().getString(R.string.message_test);
                                break;
                        }

                        // The three policy and help tokens build their address as prefix +
                        // ServiceFactory.getLanguage2() + suffix through StringFormatter.a. Every
                        // other token gets the fixed test-page address.
                        String url;
                        switch (routeToken) {
                            case "termsOfUseFragment":
                                url = StringFormatter.a(
                                        "https://policies.app.example/", ServiceFactory.getLanguage2(), "/terms-platform"
                                );
                                break;
                            case "helpFragment":
                                url = StringFormatter.a(
                                        "https://help.app.example/", ServiceFactory.getLanguage2(), "/classroom/"
                                );
                                break;
                            case "privacyPolicyFragment":
                                url = StringFormatter.a(
                                        "https://policies.app.example/", ServiceFactory.getLanguage2(), "/privacy"
                                );
                                break;
                            default:
                                new v56().k = "https://portal.app.example/";
                                url = "https://portal.app.example/myPage/appTest";
                        }

                        // Example: "helpFragment" records jy4.D, takes its title from
                        // settings_help, and gets the help prefix + language + "/classroom/". All
                        // three go out in one wt7.
                        liveData.postValueOnMain(new wt7(title, url, routeToken));
                    }
                }
                // Reached for every route, "language" included, whether or not anything was
                // posted.
                return Unit.INSTANCE;
            }
        }
    }
}
