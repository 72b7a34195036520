package com.belmevik.workslogin.ui.info

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.naver.whaleclass.R
import kotlinx.coroutines.launch
import unnamed.ActivityLoginInfoBinding
import unnamed.LoginBaseActivity
import unnamed.LoginInfoEventCollector
import unnamed.LoginInfoFragment
import unnamed.subscribeLoadingEvent

/**
 * The login info screen (LoginManager.startLoginInfo): hosts LoginInfoFragment, shows the loading
 * view while its requests run, and closes with LOGOUT_RESULT when a logout ends.
 */
class LoginInfoActivity : LoginBaseActivity() {
    lateinit var binding: ActivityLoginInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.login_info_fragment_container, LoginInfoFragment())
                .commit()
        }
        subscribeLoadingEvent()
        lifecycleScope.launch { LoginInfoEventCollector(this@LoginInfoActivity).run() }
    }
}
