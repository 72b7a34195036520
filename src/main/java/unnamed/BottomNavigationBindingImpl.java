/*
 * Drives a five-tab bottom navigation bar from a BottomNavigationViewModel by recording what
 * changed in a dirty-bit mask and later redrawing only the views that depend on it. Changes arrive
 * through o (an observed field, by local field id), setViewModel and l (full rebind), and each ORs
 * bits into mDirtyFlags under the object's lock. g takes and clears that mask, reads the current
 * tab index and the fourth and fifth menu items' observable values, and picks selected or plain
 * drawables, colors and label weight for each tab before applying them to the views. Tab clicks go
 * through five ItemClickListener instances into onCallbackClick, which forwards a 0-based menu
 * index to the view model.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.naver.whaleclass.R;
import com.naver.whaleclass.data.BottomNavigationMenuItem;

/**
 * Serves as the ItemClickListener.Listener for its own five tab listeners; each listener carries a
 * callback id that onCallbackClick turns into a menu index.
 */
public class BottomNavigationBindingImpl extends BottomNavigationBinding implements ItemClickListener.Listener {

    // bits 0-8: observed fields by local field id, 0x200: view model, 0x400: full rebind
    public long mDirtyFlags = -1;
    public final ConstraintLayout homeTab;
    public final TextView homeLabel;
    public final ConstraintLayout myClassTab;
    public final TextView myClassLabel;
    public final ConstraintLayout scheduleTab;
    public final TextView scheduleLabel;
    public final TextView noticeLabel;
    public final ConstraintLayout noticeTab;
    public final TextView moreLabel;
    public final ConstraintLayout moreTab;
    /**
     * Callback ids 1 to 5 given below map in onCallbackClick to menu indexes 0 to 4; for example
     * homeClickListener (id 1) reports index 0 and scheduleClickListener (id 5) reports index 4.
     */
    public final ItemClickListener scheduleClickListener;
    public final ItemClickListener myClassClickListener;
    public final ItemClickListener moreClickListener;
    public final ItemClickListener noticeClickListener;
    public final ItemClickListener homeClickListener;

    public BottomNavigationBindingImpl(gc1 component, View view) {
        // Collects the layout's views into an array of 21 entries whose indexes the private
        // constructor casts by position; the count must stay one above the highest index read, 20.
        this(component, view, k78.n(component, view, 21, null, null));
    }

    private BottomNavigationBindingImpl(gc1 component, View view, Object[] bindings) {
        super(component, view
                , (ImageView) bindings[15]
                , (ImageView) bindings[3]
                , (View) bindings[2]
                , (ImageView) bindings[7]
                , (View) bindings[6]
                , (View) bindings[14]
                , (ImageView) bindings[19]
                , (View) bindings[18]
                , (ImageView) bindings[11]
                , (View) bindings[10]
        );
        this.fourthTabIcon.setTag(null);
        this.firstTabIcon.setTag(null);
        this.firstTabBackground.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.homeTab = (ConstraintLayout) bindings[1];
        this.homeTab.setTag(null);
        this.homeLabel = (TextView) bindings[12];
        this.homeLabel.setTag(null);
        this.myClassTab = (ConstraintLayout) bindings[13];
        this.myClassTab.setTag(null);
        this.myClassLabel = (TextView) bindings[16];
        this.myClassLabel.setTag(null);
        this.scheduleTab = (ConstraintLayout) bindings[17];
        this.scheduleTab.setTag(null);
        this.scheduleLabel = (TextView) bindings[20];
        this.scheduleLabel.setTag(null);
        this.noticeLabel = (TextView) bindings[4];
        this.noticeLabel.setTag(null);
        this.noticeTab = (ConstraintLayout) bindings[5];
        this.noticeTab.setTag(null);
        this.moreLabel = (TextView) bindings[8];
        this.moreLabel.setTag(null);
        this.moreTab = (ConstraintLayout) bindings[9];
        this.moreTab.setTag(null);
        this.secondTabIcon.setTag(null);
        this.secondTabBackground.setTag(null);
        this.fourthTabBackground.setTag(null);
        this.fifthTabIcon.setTag(null);
        this.fifthTabBackground.setTag(null);
        this.thirdTabIcon.setTag(null);
        this.thirdTabBackground.setTag(null);
        t(view);
        // The listeners are created after the views are bound and before l(), which sets the
        // full-rebind bit 0x400 that g tests when attaching them to the five tabs.
        this.scheduleClickListener = new ItemClickListener(this, 5);
        this.myClassClickListener = new ItemClickListener(this, 4);
        this.moreClickListener = new ItemClickListener(this, 3);
        this.noticeClickListener = new ItemClickListener(this, 2);
        this.homeClickListener = new ItemClickListener(this, 1);
        l();
    }

    /**
     * Reports whether any change is pending; mDirtyFlags starts at -1 (every bit set) and stays
     * nonzero until g takes and clears it.
     */
    @Override
    public final boolean k() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the whole mask with the full-rebind bit 0x400; every mask tested in g includes
     * 0x400, so the next pass recomputes every view, reads every observed field and attaches the
     * click listeners.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        this.q();
    }

    /**
     * A change with fieldId 0 on local field id n sets bit 1 << n and returns true; any other
     * fieldId, or an id above 8, leaves the mask unchanged and returns false.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // From g, the ids mean: 0 fifth item visibility, 1 fifth image, 2 fourth image, 3 current
        // tab, 4 fifth selected image, 5 fourth name, 6 fifth name, 7 fourth selected image, 8
        // fourth visibility.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * The model is stored before bit 0x200 is set so the pass that follows sees it; every field
     * section in g tests 0x200, so a new model refreshes all tab state, names, visibility and
     * images, but not the click listeners, which only 0x400 attaches.
     */
    @Override
    public final void setViewModel(BottomNavigationViewModel _model) {
        this.mViewModel = _model;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.b();
        this.q();
    }

    /**
     * Turns a callback id into a menu index equal to the id minus one; with no view model the
     * click is dropped. Example: noticeTab carries noticeClickListener, built with id 2, so
     * tapping it calls onMenuClick(view, 1).
     */
    @Override
    public final void onCallbackClick(View sourceView, int callbackId) {
        switch (callbackId) {
            case 1: {
                // Reading the model once into a local makes the null check and the call use the
                // same reference.
                BottomNavigationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onMenuClick(sourceView, 0);
                }
                break;
            }
            case 2: {
                BottomNavigationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onMenuClick(sourceView, 1);
                }
                break;
            }
            case 3: {
                BottomNavigationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onMenuClick(sourceView, 2);
                }
                break;
            }
            case 4: {
                BottomNavigationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onMenuClick(sourceView, 3);
                }
                break;
            }
            case 5: {
                BottomNavigationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onMenuClick(sourceView, 4);
                }
                break;
            }
        }
    }

    /**
     * Rebuilds in three stages: compute each tab's selection and resources, fetch whichever of the
     * fourth and fifth items' images the selection calls for, then push results to views, each
     * step guarded by the bits its inputs depend on.
     */
    @Override
    public final void g() {
        long dirtyFlags;
        // Taking and zeroing the mask under the lock means a change reported while this pass runs
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BottomNavigationViewModel viewModel = this.mViewModel;
        // The fourth and fifth tab indexes (3 and 4) are assigned only when their masks are dirty;
        // otherwise they stay 0, but the comparisons that read them run under the same masks, so
        // that 0 is never compared.
        int fourthTab = (dirtyFlags & 0x68cL) != 0 ? 3 : 0;
        int fifthTab = (dirtyFlags & 0x61aL) != 0 ? 4 : 0;
        // 0x608 is full rebind, new model or current tab changed (id 3); it gates all selection
        // styling, since moving the current index can restyle any tab.
        long tabStateFlags = dirtyFlags & 0x608L;
        int secondTab = 0;
        int thirdTab = 0;
        if (tabStateFlags != 0) {
            secondTab = 1;
            thirdTab = 2;
        }
        // 1 for the selected tab; also used as the label typeface style (bold)
        int firstSelected = 0;
        int secondSelected = 0;
        int thirdSelected = 0;
        int fourthSelected = 0;
        int fifthSelected = 0;
        Drawable firstIcon = null;
        Drawable firstBackground = null;
        int firstLabelColor = 0;
        Drawable secondIcon = null;
        Drawable secondBackground = null;
        int secondLabelColor = 0;
        Drawable thirdIcon = null;
        Drawable thirdBackground = null;
        int thirdLabelColor = 0;
        Drawable fourthBackground = null;
        int fourthLabelColor = 0;
        Drawable fifthBackground = null;
        int fifthLabelColor = 0;
        BottomNavigationMenuItem fourthItem = null;
        BottomNavigationMenuItem fifthItem = null;
        String fourthName = null;
        String fifthName = null;
        int fourthVisibility = 0;
        int fifthVisibility = 0;
        // 0x7ff covers the eleven low bits: ids 0 to 8, the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x69e is the union of the three styling masks, so the current tab is read whenever
            // any style or the fourth or fifth icon must be recomputed; for example a change to
            // only the fourth image (bit 0x4) still reads it to choose between the two images.
            if ((dirtyFlags & 0x69eL) != 0) {
                wh6.a currentTab = viewModel != null ? viewModel.currentTab : null;
                // The current tab goes to u under local id 3, the id whose change o turns into bit
                // 0x8.
                u(3, currentTab);
                Integer currentTabValue = currentTab != null ? (Integer) currentTab.d() : null;
                // A missing tab holder or a null value counts as index 0, so the first tab is then
                // shown as selected.
                int selectedTab = currentTabValue == null ? 0 : currentTabValue;
                if (tabStateFlags != 0) {
                    secondSelected = selectedTab == secondTab ? 1 : 0;
                    firstSelected = selectedTab == 0 ? 1 : 0;
                    thirdSelected = selectedTab == thirdTab ? 1 : 0;
                    // These ORs change only the local copy of the mask; the stored mDirtyFlags was
                    // already cleared above.
                    dirtyFlags |= secondSelected != 0 ? 275146407936L : 137573203968L;
                    if ((dirtyFlags & 0x608L) != 0) {
                        dirtyFlags |= firstSelected != 0 ? 67387392L : 33693696L;
                    }
                    if ((dirtyFlags & 0x608L) != 0) {
                        dirtyFlags |= thirdSelected != 0 ? 1100585373696L : 550292686848L;
                    }
                    // Each tab takes its drawable and color from one selected flag, so its icon,
                    // background and label color switch together.
                    secondIcon = r92.b(this.secondTabIcon.getContext(), secondSelected != 0
                            ? R.drawable.ic_mobile_gnb_myclass_select : R.drawable.ic_mobile_gnb_myclass);
                    secondBackground = r92.b(this.secondTabBackground.getContext(), secondSelected != 0
                            ? R.drawable.ic_navigation_selected_view : R.drawable.ic_navigation_top);
                    secondLabelColor = k78.j(this.moreLabel, secondSelected != 0
                            ? R.color.progress_tint : R.color.menu_text_not_select);
                    firstBackground = r92.b(this.firstTabBackground.getContext(), firstSelected != 0
                            ? R.drawable.ic_navigation_selected_view : R.drawable.ic_navigation_top);
                    firstIcon = r92.b(this.firstTabIcon.getContext(), firstSelected != 0
                            ? R.drawable.ic_mobile_gnb_home_select : R.drawable.ic_mobile_gnb_home);
                    firstLabelColor = k78.j(this.noticeLabel, firstSelected == 0
                            ? R.color.menu_text_not_select : R.color.progress_tint);
                    thirdLabelColor = k78.j(this.homeLabel, thirdSelected != 0
                            ? R.color.progress_tint : R.color.menu_text_not_select);
                    thirdBackground = r92.b(this.thirdTabBackground.getContext(), thirdSelected != 0
                            ? R.drawable.ic_navigation_selected_view : R.drawable.ic_navigation_top);
                    thirdIcon = r92.b(this.thirdTabIcon.getContext(), thirdSelected != 0
                            ? R.drawable.ic_mobile_gnb_schedule_select : R.drawable.ic_mobile_gnb_schedule);
                }
                // The fourth tab's result sets bit 0x1000000 (selected) or 0x800000 (plain) in the
                // local mask, which later decides which of the fourth item's two images is
                // fetched. Example: selectedTab 3 sets 0x1000000, so only getSelectedImage is read
                // and becomes the icon.
                if ((dirtyFlags & 0x68cL) != 0) {
                    fourthSelected = selectedTab == fourthTab ? 1 : 0;
                    dirtyFlags |= fourthSelected != 0 ? 0x1000000L : 0x800000L;
                    // Label color and background are recomputed only when the styling mask is
                    // dirty; after an image-only change (bit 0x4 or 0x80) they keep their
                    // defaults, which are never written because the view block below also tests
                    // 0x608.
                    if ((dirtyFlags & 0x608L) != 0) {
                        dirtyFlags |= fourthSelected != 0 ? 21474836480L : 10737418240L;
                    }
                    if ((dirtyFlags & 0x608L) != 0) {
                        fourthLabelColor = k78.j(this.myClassLabel, fourthSelected != 0
                                ? R.color.progress_tint : R.color.menu_text_not_select);
                        fourthBackground = r92.b(this.fourthTabBackground.getContext(), fourthSelected != 0
                                ? R.drawable.ic_navigation_selected_view : R.drawable.ic_navigation_top);
                    }
                }
                // The fifth tab mirrors the fourth, with bit 0x1000000000 (selected) or
                // 0x800000000 (plain) choosing the image fetched later.
                if ((dirtyFlags & 0x61aL) != 0) {
                    fifthSelected = selectedTab == fifthTab ? 1 : 0;
                    if ((dirtyFlags & 0x608L) != 0) {
                        dirtyFlags |= fifthSelected != 0 ? 4398050705408L : 2199025352704L;
                    }
                    dirtyFlags |= fifthSelected != 0 ? 0x1000000000L : 0x800000000L;
                    if ((dirtyFlags & 0x608L) != 0) {
                        fifthBackground = r92.b(this.fifthTabBackground.getContext(), fifthSelected != 0
                                ? R.drawable.ic_navigation_selected_view : R.drawable.ic_navigation_top);
                        fifthLabelColor = k78.j(this.scheduleLabel, fifthSelected != 0
                                ? R.color.progress_tint : R.color.menu_text_not_select);
                    }
                }
            }
            // 0x641 covers the fifth item's visibility (id 0, bit 0x1) and name (id 6, bit 0x40).
            if ((dirtyFlags & 0x641L) != 0) {
                fifthItem = viewModel != null ? viewModel.fifthMenuItem : null;
                if ((dirtyFlags & 0x601L) != 0) {
                    et4<Boolean> visibility = fifthItem != null ? fifthItem.getVisibility() : null;
                    u(0, visibility);
                    // The boolean from k78.r picks VISIBLE or GONE; GONE also removes the tab's
                    // space from the layout.
                    boolean visible = k78.r(visibility != null ? visibility.d() : null);
                    fifthVisibility = visible ? View.VISIBLE : View.GONE;
                    dirtyFlags |= visible ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    et4<String> name = fifthItem != null ? fifthItem.getName() : null;
                    u(6, name);
                    fifthName = name != null ? name.d() : null;
                }
            }
            // 0x720 covers the fourth item's name (id 5, bit 0x20) and visibility (id 8, bit
            // 0x100).
            if ((dirtyFlags & 0x720L) != 0) {
                fourthItem = viewModel != null ? viewModel.fourthMenuItem : null;
                if ((dirtyFlags & 0x620L) != 0) {
                    et4<String> name = fourthItem != null ? fourthItem.getName() : null;
                    u(5, name);
                    fourthName = name != null ? name.d() : null;
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    et4<Boolean> visibility = fourthItem != null ? fourthItem.getVisibility() : null;
                    u(8, visibility);
                    boolean visible = k78.r(visibility != null ? visibility.d() : null);
                    fourthVisibility = visible ? View.VISIBLE : View.GONE;
                    dirtyFlags |= visible ? 1048576L : 524288L;
                }
            }
        }
        Drawable fifthImage = null;
        Drawable fifthSelectedImage = null;
        // Runs only when the selection step set one of the fifth tab's image bits; the item is
        // read again from the model because the section that loads it runs only under 0x641.
        if ((dirtyFlags & 0x1800000000L) != 0) {
            if (viewModel != null) {
                fifthItem = viewModel.fifthMenuItem;
            }
            // Only the image matching the current selection is fetched and passed to u, so the
            // other image's id is not handed over in this pass.
            if ((dirtyFlags & 0x800000000L) != 0) {
                et4<Drawable> image = fifthItem != null ? fifthItem.getImage() : null;
                u(1, image);
                fifthImage = image != null ? image.d() : null;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                et4<Drawable> selectedImage = fifthItem != null ? fifthItem.getSelectedImage() : null;
                u(4, selectedImage);
                fifthSelectedImage = selectedImage != null ? selectedImage.d() : null;
            }
        }
        Drawable fourthImage = null;
        Drawable fourthSelectedImage = null;
        // Same scheme for the fourth tab, re-reading the item because it is otherwise loaded only
        // under 0x720.
        if ((dirtyFlags & 0x1800000L) != 0) {
            if (viewModel != null) {
                fourthItem = viewModel.fourthMenuItem;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                et4<Drawable> image = fourthItem != null ? fourthItem.getImage() : null;
                u(2, image);
                fourthImage = image != null ? image.d() : null;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                et4<Drawable> selectedImage = fourthItem != null ? fourthItem.getSelectedImage() : null;
                u(7, selectedImage);
                fourthSelectedImage = selectedImage != null ? selectedImage.d() : null;
            }
        }
        // The icon is written only when the fourth tab's mask was dirty; it is then the selected
        // or plain image chosen above, or null if the item or its holder is missing.
        boolean fourthIconChanged = (dirtyFlags & 0x68cL) != 0;
        Drawable fourthIcon = null;
        if (fourthIconChanged) {
            fourthIcon = fourthSelected != 0 ? fourthSelectedImage : fourthImage;
        }
        boolean fifthIconChanged = (dirtyFlags & 0x61aL) != 0;
        Drawable fifthIcon = fifthIconChanged ? (fifthSelected != 0 ? fifthSelectedImage : fifthImage) : null;
        if (fourthIconChanged) {
            this.fourthTabIcon.setImageDrawable(fourthIcon);
        }
        // Every tab's colors, backgrounds, icons and label weight are written in one block,
        // because a change of current tab can change any of them.
        if ((dirtyFlags & 0x608L) != 0) {
            this.firstTabIcon.setImageDrawable(firstIcon);
            this.firstTabBackground.setBackground(firstBackground);
            this.homeLabel.setTextColor(thirdLabelColor);
            this.homeLabel.setTypeface(null, thirdSelected);
            this.myClassLabel.setTextColor(fourthLabelColor);
            this.myClassLabel.setTypeface(null, fourthSelected);
            this.scheduleLabel.setTextColor(fifthLabelColor);
            this.scheduleLabel.setTypeface(null, fifthSelected);
            this.noticeLabel.setTextColor(firstLabelColor);
            this.noticeLabel.setTypeface(null, firstSelected);
            this.moreLabel.setTextColor(secondLabelColor);
            this.moreLabel.setTypeface(null, secondSelected);
            this.secondTabIcon.setImageDrawable(secondIcon);
            this.secondTabBackground.setBackground(secondBackground);
            this.fourthTabBackground.setBackground(fourthBackground);
            this.fifthTabBackground.setBackground(fifthBackground);
            this.thirdTabIcon.setImageDrawable(thirdIcon);
            this.thirdTabBackground.setBackground(thirdBackground);
        }
        // Listeners are attached only on a full rebind; setting a new model alone leaves them as
        // they are.
        if ((dirtyFlags & 0x400L) != 0) {
            this.homeTab.setOnClickListener(this.homeClickListener);
            this.myClassTab.setOnClickListener(this.myClassClickListener);
            this.scheduleTab.setOnClickListener(this.scheduleClickListener);
            this.noticeTab.setOnClickListener(this.noticeClickListener);
            this.moreTab.setOnClickListener(this.moreClickListener);
        }
        // Visibility and name updates each use their own narrower mask, so for example a change to
        // the fourth name (bit 0x20) rewrites only that label.
        if ((dirtyFlags & 0x700L) != 0) {
            this.myClassTab.setVisibility(fourthVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            to7.a(this.myClassLabel, fourthName);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.scheduleTab.setVisibility(fifthVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            to7.a(this.scheduleLabel, fifthName);
        }
        // fifthIcon is null unless the fifth tab's mask was dirty, and it is written only under
        // that same condition.
        if (fifthIconChanged) {
            this.fifthTabIcon.setImageDrawable(fifthIcon);
        }
    }
}
