/*
 * Pages through allList in a ViewPager and keeps three pieces of state in step: allList,
 * selectList and the current position. initView copies the lists from the launching entity, clamps
 * the position and builds the pager. onPageSelected is called again after every change to refresh
 * the title and the selection marks. The selection toggle, send, back and delete all change the
 * lists and then end through finishWith, which hands a copy back under "select_result".
 */
package com.live.fusi.ui.biz.album.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;

import com.caldalio.entity.common.AlbumMediaEntity;
import com.caldalio.entity.common.AlbumPreviewEntity;
import com.caldalio.image.ImageLoaderHelper;
import com.caldalio.image.ImageUtil;
import com.live.common.base.BaseActivity;
import com.live.common.base.BaseView;
import com.live.common.base.NullModel;
import com.live.common.base.NullPresenter;
import com.live.fusi.R;
import com.live.fusi.databinding.FragmentAlbumPreviewBinding;
import com.live.fusi.util.YzToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/**
 * Pages through pictures full size. Opened from the album picker (enter type 0) it toggles the
 * selection of the shown item and returns it under "select_result": result code 152 sends it,
 * 153 (back) only hands it back to the grid. From a post being written (enter type 3) items can
 * be deleted and the rest come back with RESULT_OK. Other enter types only show, and a user's
 * own moment (isMyMoment) can save the shown picture to the gallery.
 */
public class AlbumPreviewActivity extends BaseActivity<FragmentAlbumPreviewBinding, NullModel, NullPresenter> {

    public static final int RESULT_SEND = 152;
    public static final int RESULT_BACK = 153;
    /**
     * Only these two enter types are tested for; any other value gets the show-only screen with
     * the default back behaviour.
     */
    public static final int ENTER_SELECT = 0;
    public static final int ENTER_POST_EDIT = 3;

    /**
     * Read through the binding set in initView; it holds "n/total" for the shown page, such as
     * "3/10", or is empty when there are no items.
     */
    public ObservableField<String> mTitle = new ObservableField<>("");
    private ArrayList<AlbumMediaEntity> allList = new ArrayList<>();
    private ArrayList<AlbumMediaEntity> selectList = new ArrayList<>();
    /**
     * Stays 0 when no preview entity arrived, and then every attempt to add a selection is refused
     * with the limit toast.
     */
    private int maxCount;
    private int enterType;
    /**
     * Index into allList of the page on screen; after every change it is kept between 0 and size -
     * 1.
     */
    private int position;

    /**
     * The extra keys must match the ones read in initView. The result comes back to baseView under
     * requestCode.
     */
    public static void startFragment(BaseView baseView, AlbumPreviewEntity entity, int position, int enterType,
                                     boolean isMyMoment, int requestCode) {
        Intent intent = new Intent(baseView.getContext(), AlbumPreviewActivity.class);
        intent.putExtra("preview_image", entity);
        intent.putExtra("preview_position", position);
        intent.putExtra("enter_type", enterType);
        intent.putExtra("is_my_moment", isMyMoment);
        baseView.startActivityForResult(intent, requestCode);
    }

    /** Shows one picture, such as a comment's. */
    public static void previewSinglePicture(BaseView baseView, String url, int enterType) {
        // The single item is both the whole list and the selection. No position or is_my_moment
        // extra is set, so the screen opens on page 0 without the save icon, and since no request
        // code is used, no result reaches the caller.
        AlbumMediaEntity media = new AlbumMediaEntity();
        media.setOriginalPath(url);
        media.setMimeType(1);
        ArrayList<AlbumMediaEntity> list = new ArrayList<>();
        list.add(media);
        AlbumPreviewEntity entity = new AlbumPreviewEntity(list, new ArrayList<>(list), 1, null, 0, 0);
        Intent intent = new Intent(baseView.getContext(), AlbumPreviewActivity.class);
        intent.putExtra("preview_image", entity);
        intent.putExtra("enter_type", enterType);
        baseView.getContext().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setFragment(this);
        Intent intent = getIntent();
        // Without an entity both lists stay empty, and every handler below checks for that case.
        AlbumPreviewEntity entity = intent.getParcelableExtra("preview_image");
        if (entity != null) {
            // The lists are copied, so deleting and toggling here leave the entity's own lists as
            // they were.
            allList = new ArrayList<>(entity.getAllList());
            selectList = new ArrayList<>(entity.getSelectList());
            maxCount = entity.getMaxCount();
        }
        // The requested page is clamped to the list: 7 with 5 items becomes 4, and -2 becomes 0.
        // An empty list gives min(x, -1) = -1, which max raises to 0.
        position = Math.max(0, Math.min(intent.getIntExtra("preview_position", 0), allList.size() - 1));
        enterType = intent.getIntExtra("enter_type", ENTER_SELECT);
        boolean isMyMoment = intent.getBooleanExtra("is_my_moment", false);

        binding.iconDelete.setVisibility(enterType == ENTER_POST_EDIT ? View.VISIBLE : View.GONE);
        binding.iconMore.setVisibility(isMyMoment ? View.VISIBLE : View.GONE);
        binding.bottomView.setVisibility(enterType == ENTER_SELECT ? View.VISIBLE : View.GONE);
        binding.momentPreview.setVisibility(View.GONE);
        binding.photoList.setVisibility(View.GONE);
        binding.momentClose.setOnClickListener(v -> finish());
        binding.iconDelete.setOnClickListener(v -> deleteCurrent());
        binding.iconMore.setOnClickListener(v -> saveCurrent());

        // The current item is set before onPageSelected runs, so the title and marks match the
        // opening page.
        binding.viewPager.setAdapter(new MediaPagerAdapter());
        binding.viewPager.setCurrentItem(position);
        onPageSelected(position);
    }

    public void onPageSelected(int position) {
        this.position = position;
        mTitle.set(allList.isEmpty() ? "" : (position + 1) + "/" + allList.size());
        if (enterType == ENTER_SELECT && !allList.isEmpty()) {
            // A tick marks the shown item as selected and a circle as not selected. Matching is
            // done by path, through indexOfSelected.
            binding.yzTitleBar.getRightView().setText(indexOfSelected(allList.get(position)) >= 0 ? "✓" : "○");
            // With 2 selected, the button shows "(2)" before the confirm text. With none selected
            // it shows the confirm text alone.
            binding.tvSending.setText(selectList.isEmpty() ? getString(R.string.confirm)
                    : "(" + selectList.size() + ")" + getString(R.string.confirm));
        }
    }

    /** 0 is the back button, 3 the right button that selects or unselects the shown item. */
    public void onTitleBarClick(View view, int type) {
        if (type == 0) {
            onBackPressed();
        } else if (type == 3 && enterType == ENTER_SELECT && !allList.isEmpty()) {
            AlbumMediaEntity media = allList.get(position);
            int index = indexOfSelected(media);
            // A selected item is always removed, even at the limit. A new one is refused once the
            // list is full: with maxCount 9 and 9 selected, the toast shows and nothing is added.
            if (index >= 0) {
                selectList.remove(index);
            } else if (selectList.size() >= maxCount) {
                YzToastUtils.show(getString(R.string.album_max_count, maxCount));
            } else {
                selectList.add(media);
            }
            // Called again so the tick and the count show the toggle at once.
            onPageSelected(position);
        }
    }

    /** Sends the selection, or the shown item when nothing is selected. */
    public void send() {
        // With nothing selected, the shown item is sent on its own. With an empty allList, an
        // empty selection is sent.
        if (selectList.isEmpty() && !allList.isEmpty()) {
            selectList.add(allList.get(position));
        }
        finishWith(RESULT_SEND, selectList);
    }

    @Override
    public void onBackPressed() {
        // In select mode, back still returns the selection (code 153), so the grid can keep the
        // choices made here.
        if (enterType == ENTER_SELECT) {
            finishWith(RESULT_BACK, selectList);
        } else if (enterType == ENTER_POST_EDIT) {
            // In post-edit mode, back returns the remaining items, which is the only way deletions
            // reach the caller.
            finishWith(RESULT_OK, allList);
        } else {
            super.onBackPressed();
        }
    }

    private void finishWith(int resultCode, ArrayList<AlbumMediaEntity> list) {
        // A fresh copy goes into the result, so later changes to the field cannot alter what was
        // returned.
        setResult(resultCode, new Intent().putParcelableArrayListExtra("select_result", new ArrayList<>(list)));
        finish();
    }

    private int indexOfSelected(AlbumMediaEntity media) {
        for (int i = 0; i < selectList.size(); i++) {
            // Matches by original path, not by object, because the entries are copies that came
            // through a Parcelable. String.valueOf turns a null selected path into the text "null"
            // instead of throwing.
            if (String.valueOf(selectList.get(i).getOriginalPath()).equals(media.getOriginalPath())) {
                return i;
            }
        }
        return -1;
    }

    private void deleteCurrent() {
        if (allList.isEmpty()) {
            return;
        }
        // Deleting the last remaining item returns an empty list with RESULT_OK and closes the
        // screen.
        allList.remove(position);
        if (allList.isEmpty()) {
            finishWith(RESULT_OK, allList);
            return;
        }
        // A new adapter is set so the pager rebuilds its pages from the shortened list.
        binding.viewPager.setAdapter(new MediaPagerAdapter());
        // The next page stays at the same index where possible: deleting index 4 of 5 moves to 3,
        // and deleting index 2 shows the item that used to be at 3.
        int next = Math.min(position, allList.size() - 1);
        binding.viewPager.setCurrentItem(next);
        onPageSelected(next);
    }

    private void saveCurrent() {
        if (allList.isEmpty()) {
            return;
        }
        String url = allList.get(position).getOriginalPath();
        // The save runs on the io scheduler and the toast appears on the main thread. An error
        // shows the same failure toast as a false result.
        Observable.fromCallable(() -> ImageUtil.saveImageToGallery(getApplicationContext(), url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> YzToastUtils.show(saved ? R.string.album_saved : R.string.album_save_failed),
                        e -> YzToastUtils.show(R.string.album_save_failed));
    }

    /**
     * Each page is made on demand from allList, so the list must not change without the pager
     * being reset.
     */
    private class MediaPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return allList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // PhotoView lets the user pinch-zoom the full-size picture.
            PhotoView photoView = new PhotoView(container.getContext());
            ImageLoaderHelper.getInstance().showBigImage(allList.get(position).getOriginalPath(), photoView, 0);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as gone when the data changes, so
            // pages are rebuilt instead of showing removed items.
            return POSITION_NONE;
        }
    }
}
