/*
 * Text watcher for a login input that, after each edit, classifies the text and pushes the result
 * into the view model. Both flags come from one test: phone login is allowed, the text has at
 * least 7 characters, and DomainValidator.matches accepts it. The results then go to
 * updateState$default with a fixed Blue700 box color, and the error message is cleared. The
 * before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.naver.whaleclass.R;

public final class PhoneNumberTextWatcher implements TextWatcher {
    public PhoneNumberTextWatcher(LoginStep1ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String phoneNumber;

        if (s != null) {
            phoneNumber = s.toString();
        } else {
            phoneNumber = null;
        }

        // A null Editable is treated as empty text, which clears both error flags.
        if (phoneNumber == null) {
            phoneNumber = "";
        }

        // Inputs of at least 7 characters are checked as phone numbers when phone login is allowed.
        Boolean isEmailErrorState;
        if (phoneNumber.length() > 0) {
            if (viewModel.getLoginManager().authConfig.getCanPhoneLogin() && phoneNumber.length() >= 7) {
                viewModel.domainValidator.getClass();
                // The email error flag is the inverse of the match. For "abc" it is true and the
                // phone error flag stays false. For a text of 7 or more characters that matches,
                // with phone login on, the email error is false and the phone error is true.
                isEmailErrorState = !DomainValidator.matches(phoneNumber);
            } else {
                isEmailErrorState = true;
            }
        } else {
            isEmailErrorState = false;
        }
        Boolean isPhoneErrorState = false;
        Integer boxColor = R.color.Blue700;

        if (phoneNumber.length() > 0) {
            if (viewModel.getLoginManager().authConfig.getCanPhoneLogin() && phoneNumber.length() >= 7) {
                viewModel.domainValidator.getClass();
                if (DomainValidator.matches(phoneNumber)) {
                    isPhoneErrorState = true;
                }
            }
        }

        // In Kotlin's $default convention, the mask 16 sets bit 4, so the fifth argument, passed
        // here as null, takes its declared default.
        LoginStep1ViewModel.updateState$default(this.viewModel, phoneNumber, isEmailErrorState, isPhoneErrorState, boxColor, null, 16);
        viewModel.setErrorMessage(Boolean.FALSE, null);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    public final LoginStep1ViewModel viewModel;
}
