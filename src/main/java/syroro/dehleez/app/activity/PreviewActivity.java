/*
 * Shows a full-screen image named by the IMAGE_URL extra, with a back icon that acts like the
 * system back button.
 */
package syroro.dehleez.app.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding2.ToolbarImageBinding;

import syroro.dehleez.app.R;
import syroro.dehleez.app.base.BaseActivity;

import common.ui.helper.UiHelper;

public class PreviewActivity extends BaseActivity {

    public ToolbarImageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);

        // Without extras, no image is loaded; with extras but no IMAGE_URL key, getString yields
        // null and that null is passed to UiHelper.
        if (getIntent().getExtras() != null) {
            String imageUrl = getIntent().getExtras().getString("IMAGE_URL");
            UiHelper.loadImage(binding.previewImage, imageUrl);
        }

        binding.backIcon.setOnClickListener(view -> {
            onBackPressed();
        });
    }
}
