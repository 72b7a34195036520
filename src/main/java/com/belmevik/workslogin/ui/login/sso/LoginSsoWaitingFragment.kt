/*
 * Runs the waiting screen for single sign-on in an external browser. onCreate copies the
 * "LOGIN_SSO_EMAIL" argument into the view model's returnUrl, onCreateView builds a Compose view,
 * and onViewCreated asks the view model to open the login page. onLoginReady collects view-model
 * events: one returns to the start screen, another opens a URL in a browser app, with a toast if
 * no app can open it.
 */
package com.belmevik.workslogin.ui.login.sso

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.naver.whaleclass.R
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.asEventFlow
import unnamed.LoginBaseFragment
import unnamed.LoginManager
import unnamed.LoginSsoWaitingViewModel
import unnamed.repeatOnStarted

internal class LoginSsoWaitingFragment: LoginBaseFragment() {
    private val viewModel: LoginSsoWaitingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the view is created, not only once per fragment.
        viewModel.openLoginPage()
    }

    override fun onLoginReady() {
        repeatOnStarted {
            viewModel.eventFlow.asEventFlow().collect { event ->
                when (event) {
                    is LoginEvent.UseOtherAccount -> {
                        navigateToStart()
                    }
                    is LoginEvent.OpenBrowser -> {
                        // If the fragment has no activity, the browser event is dropped without
                        // any message.
                        val context = activity
                        val uri = Uri.parse(event.url)
                        if (context != null) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    data = uri
                                }
                                context.startActivity(intent)
                            } catch(ex: ActivityNotFoundException) {
                                // No app can open the URL: tell the user instead
                                val message = context.getString(R.string.com_target_application_unavailable)
                                LoginManager.instance(context).let { works ->
                                    works.sessionStore.showToast(context, message)
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key sets returnUrl to an empty string. With no arguments bundle, returnUrl
            // is not assigned here.
            viewModel.returnUrl = it.getString("LOGIN_SSO_EMAIL") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns no view when the fragment has no context yet.
        val context = context ?: return null

        return ComposeView(context).apply {
            setContent { LoginSsoWaitingContent() }
        }
    }
}
