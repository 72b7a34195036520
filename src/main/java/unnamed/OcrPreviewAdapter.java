/*
 * Shows a RecyclerView list of image paths, one preview row per path, each with an image loaded by
 * Glide and a guide text. onCreateViewHolder inflates the row layout and wraps its two child views
 * in an OcrPreviewBinding held by PreviewViewHolder. onBindViewHolder reads the path at the
 * position from items, sizes the image for the current orientation and sets the guide text.
 */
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

import com.bumptech.glide.Glide;
import com.naver.whaleclass.R;

import java.util.ArrayList;

public final class OcrPreviewAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose entries must be String paths, because onBindViewHolder casts each one to
     * String.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object missing;
        View bindingObject = LayoutInflater.from(parent.getContext()).inflate(R.layout.ocr_preview_inner_layout, parent, false);
        // id tracks which view is being looked up, so the failure message names the resource of
        // the view that was missing.
        int id = R.id.bcard_domain_creation_guide;
        TextView domainTextView = (TextView) BindingViews.findChild(bindingObject, R.id.bcard_domain_creation_guide);
        if (domainTextView != null) {
            id = R.id.bcard_image;
            ImageView ocrImageView = (ImageView) BindingViews.findChild(bindingObject, R.id.bcard_image);
            if (ocrImageView != null) {
                OcrPreviewBinding binding = new OcrPreviewBinding((ConstraintLayout) bindingObject, domainTextView, ocrImageView);
                return new PreviewViewHolder(binding);
            }
            // Reached only when the image view is missing; the null return follows the
            // BindingErrors.fail call.
            missing = null;
            BindingErrors.fail("Missing required view with ID: ".concat(bindingObject.getResources().getResourceName(id)));
            return (RecyclerView.ViewHolder) missing;
        }
        missing = null;
        BindingErrors.fail("Missing required view with ID: ".concat(bindingObject.getResources().getResourceName(id)));
        return (RecyclerView.ViewHolder) missing;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String ocrImagePath;
        String message;
        PreviewViewHolder viewHolder = (PreviewViewHolder) holder;
        OcrPreviewBinding binding = viewHolder.binding;
        ImageView imageView = binding.image;
        Context context = imageView.getContext();
        ocrImagePath = (String) items.get(position);
        Glide.with(imageView).load(ocrImagePath).into(imageView);

        Context imageContext = imageView.getContext();
        ViewGroup.LayoutParams rawParams = imageView.getLayoutParams();
        rawParams.getClass();
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) rawParams;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE: the image fills the parent height
        // (-1, MATCH_PARENT) with 58dp top and bottom margins, converted with unit 1
        // (COMPLEX_UNIT_DIP). Example: at density 2.0, 58dp becomes 116 pixels.
        if (imageContext.getResources().getConfiguration().orientation == 2) {
            layoutParams.height = -1;
            layoutParams.topMargin = (int) TypedValue.applyDimension(1, 58.0f, imageContext.getResources().getDisplayMetrics());
            layoutParams.bottomMargin = (int) TypedValue.applyDimension(1, 58.0f, imageContext.getResources().getDisplayMetrics());
        } else {
            // -2 is WRAP_CONTENT, so in portrait the image height follows its content.
            layoutParams.height = -2;
        }
        imageView.setLayoutParams(layoutParams);

        TextView descriptionTextView = binding.guideText;
        message = OcrConfig.shared.texts.guideText();
        // A blank configured guide text falls back to the imageconfirm_ocr string resource.
        if (StringUtils2.isBlank((CharSequence) message)) {
            message = descriptionTextView.getContext().getResources().getString(R.string.imageconfirm_ocr);
            message.getClass();
        }
        descriptionTextView.setText(message);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the image and guide text views of a recycled
     * row.
     */
    public final class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final OcrPreviewBinding binding;

        public PreviewViewHolder(OcrPreviewBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
