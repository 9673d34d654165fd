package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The app's activity base: an AppCompat activity (action bar, fragments, Compose content). */
public abstract class BaseActivity extends AppCompatActivity {
}
