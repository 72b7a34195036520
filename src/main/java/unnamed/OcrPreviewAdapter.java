package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whaleclass.R;

import java.util.ArrayList;

/**
 * Shows one image per path in items, each with the guide text.
 */
public final class OcrPreviewAdapter extends RecyclerView.e {
    /**
     * Holds image paths as Strings; a position indexes into this list.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Inflates the item layout and finds both child views. A missing one is reported by its
     * resource name.
     */
    @Override
    public final RecyclerView.c0 g(ViewGroup parent) {
        Object missing;
        View bindingObject = LayoutInflater.from(parent.getContext()).inflate(R.layout.ocr_preview_inner_layout, parent, false);
        // id follows the lookup in progress, so the failure names the view that was not found.
        int id = R.id.bcard_domain_creation_guide;
        TextView domainTextView = (TextView) BindingViews.findChild(bindingObject, R.id.bcard_domain_creation_guide);
        if (domainTextView != null) {
            id = R.id.bcard_image;
            ImageView ocrImageView = (ImageView) BindingViews.findChild(bindingObject, R.id.bcard_image);
            if (ocrImageView != null) {
                OcrPreviewBinding binding = new OcrPreviewBinding((ConstraintLayout) bindingObject, domainTextView, ocrImageView);
                return new PreviewViewHolder(binding);
            }
            missing = null;
            BindingErrors.fail("Missing required view with ID: ".concat(bindingObject.getResources().getResourceName(id)));
            return (RecyclerView.c0) missing;
        }
        missing = null;
        BindingErrors.fail("Missing required view with ID: ".concat(bindingObject.getResources().getResourceName(id)));
        return (RecyclerView.c0) missing;
    }

    /**
     * Binds the image at position and adjusts its layout to the current orientation.
     */
    @Override
    public final void f(RecyclerView.c0 holder, int position) {
        String ocrImagePath;
        String message;
        PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
        OcrPreviewBinding binding = viewHolder.binding;
        ImageView imageView = binding.image;
        Context context = imageView.getContext();
        Require.notNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Picks the Glide request manager from the closest owner. Off the main thread it uses the
        // application context. Otherwise it uses the fragment holding the view, else its activity,
        // else the application.
        RequestManagerLookup lookup = com.bumptech.glide.a.a(context).o;
        lookup.getClass();
        ImageRequestManager requestManager;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = lookup.forContext(imageView.getContext().getApplicationContext());
        } else {
            Require.notNull(imageView.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestManagerLookup.findActivity(imageView.getContext());
            if (activity == null) {
                requestManager = lookup.forContext(imageView.getContext().getApplicationContext());
            } else if (activity instanceof FragmentHostActivity) {
                FragmentHostActivity hostActivity = (FragmentHostActivity) activity;
                ViewFragmentMap<View, BaseFragment> viewFragments = lookup.viewFragmentMap;
                // The map is shared scratch state. It is cleared before filling and again after
                // the walk, so it keeps no views or fragments.
                viewFragments.clear();
                RequestManagerLookup.collectViewFragments(hostActivity.getSupportFragmentManager().fragmentStore.getActiveFragments(), viewFragments);
                View content = hostActivity.findViewById(android.R.id.content);
                // Walk up from the image view to find the fragment that owns it.
                BaseFragment fragment = null;
                // Stops at the content view, at the first view mapped to a fragment, or where the
                // parent is not a View.
                for (View current = imageView; !current.equals(content); current = (View) current.getParent()) {
                    fragment = viewFragments.get(current);
                    if (fragment != null || !(current.getParent() instanceof View)) {
                        break;
                    }
                }
                viewFragments.clear();
                if (fragment != null) {
                    Require.notNull(fragment.getContext(),
                            "You cannot start a load on a fragment before it is attached or after it is destroyed");
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        requestManager = lookup.forContext(fragment.getContext().getApplicationContext());
                    } else {
                        if (fragment.getHostActivity() != null) {
                            fragment.getHostActivity();
                        }
                        FragmentRegistry childRegistry = fragment.getChildRegistry();
                        Context fragmentContext = fragment.getContext();
                        com.bumptech.glide.a glide = com.bumptech.glide.a.a(fragmentContext.getApplicationContext());
                        RequestManagerFactory factory = lookup.managerFactory;
                        LifecycleHandle lifecycle = fragment.lifecycle;
                        View fragmentView;
                        boolean visible;
                        // Visible requires the fragment to be added and not hidden, with its view
                        // attached to a window and VISIBLE (0).
                        if (fragment.isAdded() && !fragment.isHidden() && (fragmentView = fragment.view) != null && fragmentView.getWindowToken() != null
                                && fragment.view.getVisibility() == 0) {
                            visible = true;
                        } else {
                            visible = false;
                        }
                        requestManager = factory.create(fragmentContext, glide, lifecycle, childRegistry, visible);
                    }
                } else {
                    requestManager = lookup.forActivity(hostActivity);
                }
            } else {
                requestManager = lookup.forContext(imageView.getContext().getApplicationContext());
            }
        }
        ocrImagePath = (String) items.get(position);
        requestManager.getClass();
        new ImageRequestBuilder<>(requestManager.glideRoot, requestManager, Drawable.class, requestManager.appContext).load(ocrImagePath).into(imageView);

        Context imageContext = imageView.getContext();
        ViewGroup.LayoutParams rawParams = imageView.getLayoutParams();
        rawParams.getClass();
        // Throws ClassCastException unless the parent gives ConstraintLayout params.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) rawParams;
        // Orientation 2 is landscape: the image fills the height (-1) with 58dp top and bottom
        // margins, for example 116px each at density 2.0. Otherwise the height wraps content (-2).
        if (imageContext.getResources().getConfiguration().orientation == 2) {
            layoutParams.height = -1;
            layoutParams.topMargin = (int) TypedValue.applyDimension(1, 58.0f, imageContext.getResources().getDisplayMetrics());
            layoutParams.bottomMargin = (int) TypedValue.applyDimension(1, 58.0f, imageContext.getResources().getDisplayMetrics());
        } else {
            // Height is set on every bind because holders are reused across items.
            layoutParams.height = -2;
        }
        imageView.setLayoutParams(layoutParams);

        TextView descriptionTextView = binding.guideText;
        message = OcrConfig.shared.texts.guideText();
        // A blank configured guide text falls back to the string resource.
        if (StringUtils2.isBlank((CharSequence) message)) {
            message = descriptionTextView.getContext().getResources().getString(R.string.imageconfirm_ocr);
            message.getClass();
        }
        descriptionTextView.setText(message);
    }

    /**
     * The item count equals the number of paths.
     */
    @Override
    public final int c() {
        return items.size();
    }

    public final class PreviewViewHolder extends RecyclerView.c0 {
        public final OcrPreviewBinding binding;

        public PreviewViewHolder(OcrPreviewBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
