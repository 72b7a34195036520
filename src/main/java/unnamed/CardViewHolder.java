/*
 * Holds the views of a card layout as public final fields so binding code can reach them directly.
 * The constructor hands the binding component and root view to BindingUtils with a fixed third
 * argument of 0, then stores each view reference.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public abstract class CardViewHolder extends BindingUtils {

	public final TextView primaryText;

	public final TextView secondaryText;

	public final ImageView thumbnail;

	public final TextView badgeText;

	public final AppCompatImageView badgeIcon;

	public final Button actionButton;

	public final ConstraintLayout container;

	public CardViewHolder(
		DataBindingComponent component,
		View root,
		TextView primaryText,
		TextView secondaryText,
		ImageView thumbnail,
		TextView badgeText,
		AppCompatImageView badgeIcon,
		Button actionButton,
		FrameLayout gifMarker,
		ConstraintLayout container
	) {
		// The superclass must be initialized before any field assignment, so this call comes
		// first.
		super(component, root, 0);
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.thumbnail = thumbnail;
		this.badgeText = badgeText;
		this.badgeIcon = badgeIcon;
		this.actionButton = actionButton;
		this.container = container;
	}

}
