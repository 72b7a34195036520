/*
 * Function1 whose kind selects the action. With kind 0 it takes a Profile and pushes display
 * values into the SettingsViewModel receiver. These are the nickname, a masked email and a teacher
 * or student label from string resources. When a profile image URL is present, it also sets an
 * image request carrying the site's WebView cookie. Any other kind treats the argument as a
 * Function1 and calls it with the si7 receiver.
 */
package unnamed;

import android.webkit.CookieManager;

import com.naver.whaleclass.R;
import com.naver.whaleclass.data.Profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdater implements Function1 {
    public final int kind;
    public final Object receiver;

    public ProfileUpdater(final int kind, final Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final SettingsViewModel tokenRepository = (SettingsViewModel)this.receiver;
                final Profile profile = (Profile)o;
                profile.getClass();
                final String nickName = profile.getNickName();
                final String empty = "";
                // A null nickname is shown as an empty string.
                final String displayName = nickName == null ? "" : nickName;
                tokenRepository.nickname.setValue(displayName);
                String email = profile.getEmail();
                if (email == null) {
                    email = "";
                }
                // The email, null treated as "", goes to ec7.Q with '@'. Element 0 is used as the
                // local part and element 1, if any, as the domain.
                final List parts = ec7.Q(email, new char[] { '@' }, 6);
                final String localPart = (String)parts.get(0);
                String domain = "";
                // An out-of-range get(1) is swallowed, so domain stays "".
                try {
                    domain = (String)parts.get(1);
                }
                catch (final Exception ex) {}
                String masked;
                // Without a domain the whole string is masked. Up to 6 characters keeps the first
                // two and replaces the rest with four stars, so "abcdef" becomes "ab****" and a
                // 2-character string is left unchanged. Longer strings keep the first four and
                // star each later character, so "abcdefgh" becomes "abcd****".
                if (domain.length() == 0) {
                    int isShort = 0;
                    if (email.length() <= 6) {
                        isShort = 1;
                    }
                    if (isShort == 1) {
                        final Pattern compile = Pattern.compile("^(..).+");
                        compile.getClass();
                        masked = compile.matcher(email).replaceAll("$1****");
                        masked.getClass();
                    }
                    else {
                        if (isShort != 0) {
                            in0.b();
                            return null;
                        }
                        final Pattern compile2 = Pattern.compile("(?<=.{4}).");
                        compile2.getClass();
                        masked = compile2.matcher(email).replaceAll("*");
                        masked.getClass();
                    }
                }
                else {
                    // With a domain only the local part is masked, keeping its first two
                    // characters: "john.doe" becomes "jo******". It is then passed to v23.a with
                    // "@" and the domain.
                    final Pattern compile3 = Pattern.compile("(?<=.{2}).");
                    compile3.getClass();
                    localPart.getClass();
                    final String maskedLocalPart = compile3.matcher(localPart).replaceAll("*");
                    maskedLocalPart.getClass();
                    masked = v23.a(maskedLocalPart, "@", domain);
                }
                tokenRepository.email.setValue(masked);
                // Intrinsics.areEqual is null-safe, so only an exact "TEACHER" gets the teacher
                // label. Any other value, including null, gets the student label.
                if (Intrinsics.areEqual(profile.getRole(), "TEACHER")) {
                    final String teacherRole = AppContextHolder.getContext().getString(R.string.userInfo_role_teacher);
                    teacherRole.getClass();
                    tokenRepository.role.setValue(teacherRole);
                }
                else {
                    final String studentRole = AppContextHolder.getContext().getString(R.string.userInfo_role_student);
                    studentRole.getClass();
                    tokenRepository.role.setValue(studentRole);
                }
                final String profImageUrl = profile.getProfImageUrl();
                // A null or empty URL sets nothing, so profileImage keeps its previous value.
                if (profImageUrl != null && profImageUrl.length() != 0) {
                    final String cookie = CookieManager.getInstance().getCookie("https://.school.example/");
                    final bv3.a builder = new bv3.a();
                    // A missing cookie is sent as an empty header value instead of null.
                    final String cookieValue = cookie != null ? cookie : empty;
                    final bv3.b cookieHeader = new bv3.b(cookieValue);
                    final int size = builder.a.size();
                    final HashMap<String, List<av3>> headers = new HashMap<>(size);
                    // copy the builder's headers so the added cookie does not touch shared lists
                    for (final Map.Entry<String, List<av3>> entry : builder.a.entrySet()) {
                        final Collection<av3> values = entry.getValue();
                        headers.put(entry.getKey(), new ArrayList<>(values));
                    }
                    builder.a = headers;
                    // Adds to an existing Cookie list rather than replacing it, and creates the
                    // list the first time.
                    List<av3> cookies = builder.a.get("Cookie");
                    if (cookies == null) {
                        cookies = new ArrayList<>();
                        builder.a.put("Cookie", cookies);
                    }
                    cookies.add(cookieHeader);
                    // The header map and the URL are wrapped in bv3 and ns2, and the result is
                    // published as the profile image.
                    final bv3 lazyHeaders = new bv3(builder.a);
                    final ns2 imageUrl = new ns2(profImageUrl, lazyHeaders);
                    tokenRepository.profileImage.setValue(imageUrl);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The receiver must be an si7 and the argument a Function1; the argument is called
                // with the receiver.
                final si7 value = (si7)this.receiver;
                ((Function1)o).invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
