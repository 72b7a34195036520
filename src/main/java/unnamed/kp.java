package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The shrunk name of the activity base class: {@link AppCompatActivity}. */
public class kp extends AppCompatActivity {
}
