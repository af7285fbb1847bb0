package ui;

import android.app.Activity;

public class BaseCompatActivity extends Activity {
}
