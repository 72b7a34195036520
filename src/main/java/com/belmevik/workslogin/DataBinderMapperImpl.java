/*
 * Maps an inflated layout's resource id to its binding class, and checks the root view's tag to
 * confirm the view came from that layout. A layout id is first turned into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. The switch then compares the tag with the expected
 * "layout/<name>_0" string and either builds the binding or reports the mismatch and returns null.
 * Layout ids not in the table yield null. getDataBinderMappers names one further mapper to
 * consult, and the multi-view overload returns null on every path.
 */
package com.belmevik.workslogin;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.naver.whaleclass.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChildViews;
import unnamed.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.DataBindingHelper;
import unnamed.Errors;
import unnamed.Failures;
import unnamed.FragmentFidoAuthBinding;
import unnamed.FragmentFidoAuthRequestBinding;
import unnamed.FidoRegisterBinding;
import unnamed.LoginActivityBinding;
import unnamed.Messages;
import unnamed.RegisterScreenBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not one of these layouts".
     */
    private static final int LAYOUT_FRAGMENTFIDOAUTH = 1;
    private static final int LAYOUT_FRAGMENTFIDOAUTHREQUEST = 2;
    private static final int LAYOUT_FRAGMENTFIDOREGISTER = 3;
    private static final int LAYOUT_FRAGMENTFIDOREGISTERENTRY = 4;
    private static final int LAYOUT_INVITEGROUPLOGIN = 5;
    /**
     * Sized for the five entries put into it below; keyed by resource layout id, valued by the
     * local constants above.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fido_auth, LAYOUT_FRAGMENTFIDOAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fido_auth_request, LAYOUT_FRAGMENTFIDOAUTHREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fido_register, LAYOUT_FRAGMENTFIDOREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fido_register_entry, LAYOUT_FRAGMENTFIDOREGISTERENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_group_login, LAYOUT_INVITEGROUPLOGIN);
    }

    /**
     * Builds a new one-element list on each call, holding the data binding library's base adapters
     * mapper.
     */
    @Override
    public final List<DataBinderMapper> getDataBinderMappers() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final DataBindingHelper getDataBinder(DataBindingComponent component, View view,
                                           int layoutId) {
        // An unknown layoutId reads as 0, fails the check below, and falls through to the final
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A tagless root cannot be matched to a layout variant, so it is reported and no
            // binding is built.
            if(tag == null) {
                Failures.raise("view must have a tag");
                return null;
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTFIDOAUTH: {
                    // The tag is compared with equals on a String literal, so a tag that is not
                    // exactly this String goes to the error branch.
                    if ("layout/fragment_fido_auth_0".equals(tag)) {
                        return new FragmentFidoAuthBinding(component, view);
                    }
                    // The message combines the received tag with this prefix; null is returned if
                    // the raise call returns.
                    Errors.raise(Messages.describe(tag, "The tag for fragment_fido_auth is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_FRAGMENTFIDOAUTHREQUEST: {
                    if ("layout/fragment_fido_auth_request_0".equals(tag)) {
                        return new FragmentFidoAuthRequestBinding(component, view);
                    }
                    Errors.raise(Messages.describe(tag, "The tag for fragment_fido_auth_request is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_FRAGMENTFIDOREGISTER: {
                    if ("layout/fragment_fido_register_0".equals(tag)) {
                        // The fragment_fido_register layout is bound by RegisterScreenBinding, not
                        // a class named after the layout.
                        return new RegisterScreenBinding(component, view);
                    }
                    Errors.raise(Messages.describe(tag, "The tag for fragment_fido_register is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_FRAGMENTFIDOREGISTERENTRY: {
                    if ("layout/fragment_fido_register_entry_0".equals(tag)) {
                        // The fragment_fido_register_entry layout is bound by FidoRegisterBinding.
                        return new FidoRegisterBinding(component, view);
                    }
                    Errors.raise(Messages.describe(tag, "The tag for fragment_fido_register_entry is invalid. Received: "));
                    return null;
                }
                case  LAYOUT_INVITEGROUPLOGIN: {
                    if ("layout/invite_group_login_0".equals(tag)) {
                        // Collects the view tree into a 15-slot array using
                        // LoginActivityBinding.sViewsWithIds; every index read below (0 to 14)
                        // falls inside it.
                        Object[] bindings = DataBindingHelper.mapBindings(component, view, 15, null, LoginActivityBinding.sViewsWithIds);
                        TextView textView = (TextView) bindings[9];
                        TextView secondTextView = (TextView) bindings[8];
                        ImageView imageView = (ImageView) bindings[7];
                        TextView thirdTextView = (TextView) bindings[6];
                        // Slot 2 holds the root of an included layout; when it is null, the
                        // required-child checks are skipped entirely.
                        Object included = bindings[2];
                        if (included != null) {
                            // The included error layout must contain all of its required children
                            View includedView = (View) included;
                            // missingId is set before each lookup so the error names the id that
                            // was actually absent; getResourceName turns it into a readable
                            // resource name.
                            int missingId = R.id.error_close;
                            if ((AppCompatImageView) ChildViews.find(includedView, R.id.error_close) == null) {
                                Messages.raise("Missing required view with ID: ".concat(includedView.getResources().getResourceName(missingId)));
                                return null;
                            }
                            missingId = R.id.error_description;
                            if ((TextView) ChildViews.find(includedView, R.id.error_description) == null) {
                                Messages.raise("Missing required view with ID: ".concat(includedView.getResources().getResourceName(missingId)));
                                return null;
                            }
                            missingId = R.id.margin_end_guide_line;
                            if ((Guideline) ChildViews.find(includedView, R.id.margin_end_guide_line) == null) {
                                Messages.raise("Missing required view with ID: ".concat(includedView.getResources().getResourceName(missingId)));
                                return null;
                            }
                            missingId = R.id.margin_start_guide_line;
                            if ((Guideline) ChildViews.find(includedView, R.id.margin_start_guide_line) == null) {
                                Messages.raise("Missing required view with ID: ".concat(includedView.getResources().getResourceName(missingId)));
                                return null;
                            }
                            ConstraintLayout errorLayout = (ConstraintLayout) includedView;
                        }
                        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
                        Button button = (Button) bindings[10];
                        FrameLayout frameLayout = (FrameLayout) bindings[14];
                        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
                        Guideline guideline = (Guideline) bindings[13];
                        Guideline secondGuideline = (Guideline) bindings[12];
                        TextView fourthTextView = (TextView) bindings[5];
                        TextView fifthTextView = (TextView) bindings[11];
                        // Only ten of the collected views are handed to the constructor, in this
                        // order.
                        LoginActivityBinding binding = new LoginActivityBinding(component, view, textView, secondTextView, imageView, thirdTextView, appCompatImageView, button, frameLayout, constraintLayout);
                        // -1L sets every bit of the dirty mask, so all bound fields count as
                        // changed until the first rebind.
                        binding.mDirtyFlags = -1L;
                        ((ScrollView) bindings[0]).setTag(null);
                        ((FrameLayout) bindings[1]).setTag(null);
                        // Runs after the layout tags on the ScrollView (slot 0) and FrameLayout
                        // (slot 1) are cleared, so only the root carries the binding.
                        binding.setRootTag(view);
                        // Schedules a full rebind, so the new binding shows its values without
                        // waiting for a setter call.
                        binding.invalidateAll();
                        return binding;
                    }
                    Errors.raise(Messages.describe(tag, "The tag for invite_group_login is invalid. Received: "));
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Multi-view overload: after the empty-array and tag checks it still returns null, so it never
     * produces a binding.
     */
    @Override
    public final DataBindingHelper getDataBinder(DataBindingComponent component, View[] views,
                                           int layoutId) {
        // An empty array has no first view to read a tag from.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                Failures.raise("view must have a tag");
            }
        }
        return null;
    }
}
