package unnamed

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.otaliastudios.cameraview.CameraView

/** The capture screen's menu, for the camera view shown: it adds no items. */
class CameraMenuProvider : MenuProvider {
    var cameraView: CameraView? = null

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
}
