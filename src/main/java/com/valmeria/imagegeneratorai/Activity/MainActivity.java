package com.valmeria.imagegeneratorai.Activity;

import androidx.appcompat.app.AppCompatActivity;

// The app's launcher activity; the wrappers set its action bar and read its resources.
public class MainActivity extends AppCompatActivity {
}
