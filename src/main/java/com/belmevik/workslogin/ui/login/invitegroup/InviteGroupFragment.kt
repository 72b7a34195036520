/*
 * Shows the invite-to-group step of login. It fills an account card and profile thumbnail from the
 * fragment arguments and reacts to LoginEventBus messages. onCreateView must run first because it
 * assigns the binding that every other method reads. onViewCreated posts InviteState.ViewCreated,
 * but only when arguments exist, and shows the card. Two separate collectors handle the bus:
 * LoginEvent values drive dialogs, the error panel and navigation, while InviteState.ShowSubtitle
 * fills a subtitle with coloured names.
 */
package com.belmevik.workslogin.ui.login.invitegroup

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.naver.whaleclass.R
import com.belmevik.workslogin.config.AliceAlias
import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.config.url.AliceServerUrl
import com.belmevik.workslogin.model.LoginEvent
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import unnamed.CardViewHolder
import unnamed.DataBindingHelper
import unnamed.InviteState
import unnamed.LogLevel
import unnamed.Logger
import unnamed.LoginBaseFragment
import unnamed.LoginEventBus
import unnamed.LoginManager
import unnamed.PhotoHashKey
import unnamed.ProfileImage

class InviteGroupFragment : LoginBaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CardViewHolder

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Passing the parent with attachToRoot false gives correct layout params without
        // attaching, since the fragment attaches the returned view itself.
        val itemView = inflater.inflate(R.layout.invite_group_login, group, false)
        // The cast throws ClassCastException if the helper maps this layout to a different binding
        // type.
        binding = (DataBindingHelper.mapper.getDataBinder(
            null,
            itemView,
            R.layout.invite_group_login
        ) as CardViewHolder)
            .apply { setLifecycleOwner(this@InviteGroupFragment) }
        // The binding's containerView, not itemView, is handed back as the fragment's root.
        return binding.containerView
    }

    override fun subscribeView() {
        lifecycleScope.launch {
            // collectLatest cancels handling of an older event when a newer one arrives, and
            // ensureActive stops a cancelled handler before it touches views.
            LoginEventBus.events.filterIsInstance<LoginEvent>().collectLatest { event ->
                currentCoroutineContext().ensureActive()
                when (event) {
                    is LoginEvent.ErrorAlert -> {
                        // The null listener means the confirm button only dismisses the dialog.
                        AlertDialog.Builder(requireContext())
                            .setMessage(event.message)
                            .setPositiveButton(R.string.login_com_confirm, null)
                            .show()
                    }
                    is LoginEvent.ShowNetworkError -> {
                        // The error views are looked up by id on the fragment view, so nothing
                        // happens if that view is null or lacks them.
                        val descriptionView = view?.findViewById<TextView>(R.id.error_description)
                        descriptionView?.setText(R.string.cts_group_external_invitation_error_etc)
                        view?.findViewById<View>(R.id.error_view)?.visibility = View.VISIBLE
                        // The card is hidden so that only the error panel is visible.
                        binding.container.visibility = View.GONE
                    }
                    is LoginEvent.CloseView -> {
                        navigateToStart()
                    }
                    else -> Unit
                }
            }
        }

        lifecycleScope.launch {
            // This collector runs in its own coroutine, so subtitle updates are independent of
            // LoginEvent handling.
            LoginEventBus.events.filterIsInstance<InviteState>().collectLatest { item ->
                currentCoroutineContext().ensureActive()
                if (item is InviteState.ShowSubtitle) {
                    // With no activity attached, the subtitle is left unchanged.
                    activity?.let { ctx ->
                        val color = ctx.getColor(R.color.text_blue)
                        val subtitleView = binding.badgeText
                        val subtitle = getString(R.string.cts_invite_group_subtitle)
                        // Each triple holds a literal placeholder, its replacement and the span
                        // colour; the string resource is used unformatted so the placeholders can
                        // be located.
                        val replacements = arrayOf(
                            Triple<String, String?, Int>("%1\$s", item.inviterName, color),
                            Triple<String, String?, Int>("%2\$s", item.groupName, color)
                        )
                        val builder = SpannableStringBuilder()
                        builder.append(subtitle)
                        // Replacements run in order, so the second search sees the already
                        // shortened text. With "%1$s invited you to %2$s", "Ann" and "Dev", the
                        // first gives "Ann" at 0..3, and the second finds "%2$s" at 19 and colours
                        // 19..22. Only the first occurrence is replaced, and a missing placeholder
                        // is skipped.
                        for ((placeholder, replacement, spanColor) in replacements) {
                            val start = builder.indexOf(placeholder)
                            if (start != -1) {
                                builder.replace(start, placeholder.length + start, replacement)
                                val end = replacement!!.length + start
                                // Exclusive bounds keep text inserted at either edge from taking
                                // the colour.
                                builder.setSpan(
                                    ForegroundColorSpan(spanColor),
                                    start,
                                    end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        // Copies the builder into an immutable spanned value for display.
                        subtitleView.text = SpannedString(builder)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call allows layouts without a close icon.
        view.findViewById<AppCompatImageView>(R.id.error_close)?.let {
            it.setOnClickListener {
                navigateToStart()
            }
        }
        lifecycleScope.launch {
            // The post happens only when the fragment was given arguments, inside a coroutine tied
            // to the fragment's lifecycle.
            if (arguments != null) {
                LoginEventBus.post(InviteState.ViewCreated)
            }
        }

        arguments?.let {
            // Missing keys become empty strings, so an absent photo hash takes the placeholder
            // branch.
            val accountName = it.getString("INVITE_GROUP_ACCOUNT_NAME").orEmpty()
            val accountInfo = it.getString("INVITE_GROUP_ACCOUNT_INFO").orEmpty()
            val userIdNo = it.getString("INVITE_GROUP_USER_ID_NO").orEmpty()
            val photoHash = it.getString("INVITE_GROUP_PHOTO_HASH").orEmpty()
            // The account name goes to secondaryText and the account info to primaryText.
            binding.secondaryText.text = accountName
            binding.primaryText.text = accountInfo
            context?.let { ctx ->
                val requestManager = Glide.get(ctx).requestManagerRetriever.get(ctx)
                val placeholder = ctx.getDrawable(2131165583)
                // Int.MIN_VALUE is Glide's original-size marker, so the placeholder drawable loads
                // unscaled.
                val request = if (photoHash.isEmpty()) {
                    ProfileImage.applyStyle(
                        requestManager.asDrawable().load(placeholder).override(Int.MIN_VALUE, Int.MIN_VALUE)
                    )
                } else {
                    // If building the URL throws, photoUrl stays empty and the exception is only
                    // logged at INFO.
                    var photoUrl = ""
                    try {
                        val configuration: Configuration = LoginManager.getInstance(ctx).configuration
                        // Yields base +
                        // "/v2/photos?contactType=CONTACT&uuid=<userIdNo>&photoSize=ff210", with
                        // the base taken from the PHOTO alias of the login configuration.
                        photoUrl = Uri.parse(AliceServerUrl(configuration, AliceAlias.PHOTO).getUrl() + "/v2/photos")
                            .buildUpon()
                            .appendQueryParameter("contactType", "CONTACT")
                            .appendQueryParameter("uuid", userIdNo)
                            .appendQueryParameter("photoSize", "ff210")
                            .build()
                            .toString()
                    } catch (e: UnsupportedOperationException) {
                        val tag = ProfileImage.logger.tag
                        // Logging is itself guarded, so a failing logger cannot stop the image
                        // request from being built.
                        try {
                            if (Logger.isLoggable(LogLevel.INFO)) {
                                Logger.log(LogLevel.INFO, tag, e, e.message.toString())
                            }
                        } catch (logError: Exception) {
                            logError.printStackTrace()
                        }
                    } catch (e: Exception) {
                        val tag = ProfileImage.logger.tag
                        try {
                            if (Logger.isLoggable(LogLevel.INFO)) {
                                Logger.log(LogLevel.INFO, tag, e, e.message.toString())
                            }
                        } catch (logError: Exception) {
                            logError.printStackTrace()
                        }
                    }
                    // The photo hash is the cache signature, so a changed photo is fetched again
                    ProfileImage.applyStyle(
                        requestManager.asDrawable()
                            .load(photoUrl)
                            .placeholder(placeholder)
                            .signature(PhotoHashKey(photoHash))
                    )
                }
                // Both branches yield a styled request that loads into the same thumbnail.
                request.into(binding.thumbnail)
            }

            // Runs only when arguments exist; a later ShowNetworkError hides the card again.
            binding.container.visibility = View.VISIBLE
        }
        // The badge icon leaves this screen the same way as the error close icon and CloseView do.
        binding.badgeIcon.setOnClickListener {
            navigateToStart()
        }

        // Delegates to the base fragment, which decides from login state whether to finish.
        binding.actionButton.setOnClickListener {
            finishIfNotLoggedIn()
        }
    }
}
