/*
 * Hosts business card capture in portrait. It sets the shared view model to the front side and to
 * the purpose passed in the intent, then places the capture fragment into the container.
 */
package com.belmevik.ocr.integration

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.viewModels
import com.naver.whaleclass.R

import unnamed.BusinessCardCaptureFragment
import unnamed.BusinessCardPurpose
import unnamed.BusinessCardSide
import unnamed.BusinessCardViewModel
import unnamed.ViewModelFactoryProducer
import unnamed.kp
import unnamed.kx

class BusinessCardActivity : kp() {
    companion object {
        const val DEFAULT_INDEX = 0

        /** The result extra: the card as edited (a BusinessCardParseResponse). */
        const val EXTRA_KEY_BUSINESS_CARD = "extra_key_business_card"
    }

    private val viewModel: BusinessCardViewModel by viewModels(factoryProducer = ViewModelFactoryProducer(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ocr_activity_layout)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel.side = BusinessCardSide.FRONT

        val intent = intent
        // The caller must pass a BusinessCardPurpose under this key; if the extra is missing, the
        // cast throws.
        viewModel.stage = intent.getSerializableExtra("extra_key_purpose") as BusinessCardPurpose

        // Skipping this when a fragment with the tag is already held keeps a recreated activity
        // from stacking a second capture screen on top of the restored one.
        if (supportFragmentManager.findFragmentByTag(BusinessCardCaptureFragment.TAG) == null) {
            kx(supportFragmentManager).apply {
                d(R.id.fragment_container, BusinessCardCaptureFragment(), BusinessCardCaptureFragment.TAG, 1)
                i()
            }
        }
    }
}
