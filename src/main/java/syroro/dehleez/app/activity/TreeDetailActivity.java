/*
 * Shows one tree record passed in the intent as the serializable TREE_DATA extra. Its text fields
 * are copied into the layout, and up to three of its pictures are loaded from the server's uploads
 * path. Those pictures are found in the local TreePicture table by activity id. With no extras or
 * a null record, the layout stays as inflated.
 */
package syroro.dehleez.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.orm.SugarRecord;

import app.complaint.form.TreePicturesPresenter;
import app.databinding2.ComplaintInfoBindingBase;
import app.util.ApiConfig;
import app.util.AppUtil;

import syroro.dehleez.app.R;
import syroro.dehleez.app.api.response.tree.listing.TreeModel;
import syroro.dehleez.app.api.response.tree.listing.TreePicture;

import common.ui.helper.UiHelper;

public class TreeDetailActivity extends AppCompatActivity {

    public TreePicturesPresenter presenter;
    public ComplaintInfoBindingBase binding;
    public TreeModel tree;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tree_detail);
        // The presenter wraps this binding; all later view access goes through presenter.binding.
        presenter = new TreePicturesPresenter(binding);
        binding.setViewModel(presenter);
        if (getIntent().getExtras() != null) {
            tree = (TreeModel) getIntent().getExtras().getSerializable("TREE_DATA");
            presenter.tree = tree;
            if (tree != null) {
                // Pictures match on picture_activity_id equal to the tree's activity id; when none
                // match, all three placeholders stay visible.
                presenter.pictures = SugarRecord.find(TreePicture.class, "picture_activity_id =?", tree.getActivityId());
                presenter.binding.treeTypeText.setText(presenter.tree.getTreeTypeNameEng());
                presenter.binding.districtText.setText(presenter.tree.getDistrictName());
                presenter.binding.tehsilText.setText(presenter.tree.getTehsilName());
                presenter.binding.addressText.setText(presenter.tree.getActivityLocation());
                presenter.binding.commentsText.setText(presenter.tree.getActivityDetail());
                presenter.binding.originDateText.setText(presenter.tree.getActivityStartDateTime());
                if (presenter.tree.getActivityStartDateTime() != null) {
                    // The time is the last space-separated part of the start date time
                    String[] dateTimeParts = presenter.tree.getActivityStartDateTime().split(" ");
                    // For a value such as "d 10:05" the split gives ["d", "10:05"] and "10:05" is
                    // formatted; a value with no space is passed whole.
                    presenter.binding.timeText.setText(AppUtil.formatTime(dateTimeParts[dateTimeParts.length - 1]));
                }
                // Pictures beyond the third are not shown.
                if (!presenter.pictures.isEmpty()) {
                    if (presenter.pictures.size() > 0) {
                        // Each filled slot hides its placeholder layout and shows the image view;
                        // the URL is baseUrl joined directly to "uploads/" and the picture name,
                        // with no separator added.
                        presenter.binding.imageOne.setVisibility(View.VISIBLE);
                        presenter.binding.layoutImage1.setVisibility(View.GONE);
                        UiHelper.loadImage(presenter.binding.imageOne, ApiConfig.baseUrl + "uploads/" + presenter.pictures.get(0).getPictureName());
                    }
                    if (1 < presenter.pictures.size()) {
                        presenter.binding.imageTwo.setVisibility(View.VISIBLE);
                        presenter.binding.layoutImage2.setVisibility(View.GONE);
                        UiHelper.loadImage(presenter.binding.imageTwo, ApiConfig.baseUrl + "uploads/" + presenter.pictures.get(1).getPictureName());
                    }
                    if (2 < presenter.pictures.size()) {
                        presenter.binding.imageThree.setVisibility(View.VISIBLE);
                        presenter.binding.layoutImage3.setVisibility(View.GONE);
                        UiHelper.loadImage(presenter.binding.imageThree, ApiConfig.baseUrl + "uploads/" + presenter.pictures.get(2).getPictureName());
                    }
                }
            }
        }
    }
}
