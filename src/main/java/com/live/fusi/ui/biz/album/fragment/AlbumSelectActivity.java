/*
 * Lets the user pick pictures or videos from local album folders, or shoot a new one, and returns
 * the choice to the caller as a parcelable list of AlbumMediaEntity. Callers use the static start
 * methods, which ask for storage read permission first and only then launch this screen for a
 * result, with the limits packed into intent extras. The presenter delivers folders to
 * onLoadAllAlbumsResult, which fills a folder list and a three-column grid. The grid's selection
 * callback mirrors into mSelectImages, which preview, send and the preview result all read or
 * replace. Results leave through prepareToSendingPhotos, the forwarded recording result, or a
 * camera photo re-saved into the user's photo directory.
 */
package com.live.fusi.ui.biz.album.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.entity.common.AlbumMediaEntity;
import com.caldalio.entity.common.AlbumPreviewEntity;
import com.caldalio.lib.take.photo.CameraActivity;
import com.caldalio.permission.manager.PermissionMananger;
import com.caldalio.utils.FileUtil;
import com.live.common.base.BaseActivity;
import com.live.common.base.BaseView;
import com.live.common.helper.UriSupportHelper;
import com.live.common.util.CommonDirType;
import com.live.common.util.DensityUtil;
import com.live.common.util.ImageUtil;
import com.live.common.util.ResourceUtils;
import com.live.fusi.R;
import com.live.fusi.databinding.FragmentAlbumSelectBinding;
import com.live.fusi.entity.biz.LocalAlbumFolderEntity;
import com.live.fusi.ui.biz.album.FolderView;
import com.live.fusi.ui.biz.album.adapter.AlbumImageGridAdapter;
import com.live.fusi.ui.biz.album.adapter.AlbumItemAdapter;
import com.live.fusi.ui.biz.album.contract.AlbumSelectContract;
import com.live.fusi.ui.biz.album.model.AlbumSelectModel;
import com.live.fusi.ui.biz.album.presenter.AlbumSelectPresenter;
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.fusi.ui.widget.decoration.GridSpacingItemDecoration;
import com.live.fusi.util.StorageUtils;
import com.live.fusi.util.YzToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Flags and limits read from the presenter (isOpenCamera, maxCount, mType and the video limits)
 * decide the mode; with isOpenCamera set, the bottom bar is hidden and the title bar's right
 * button sends instead of closing.
 */
public class AlbumSelectActivity extends BaseActivity<FragmentAlbumSelectBinding, AlbumSelectModel, AlbumSelectPresenter>
        implements AlbumSelectContract.View, AlbumImageGridAdapter.AddRcorderVideoClick {

    /**
     * Under this key both the send path and the camera path put an ArrayList of AlbumMediaEntity.
     */
    public static final String EXTRAS_SELECTED_PIC_RESULT = "extra_result";//选择结果
    public static final String EXTRA_MAX_COUNT = "extra_max_count"; //允许选择张数
    public static final String EXTRA_MAX_TIPS = "extra_max_tips";
    public static final String EXTRA_MAX_VIDEO_SIZE = "extra_video_size";
    public static final String EXTRA_MAX_VIDEO_SECOND = "extra_video_second";
    public static final String EXTRA_TYPE = "extra_type"; //选择类型
    public static final String EXTRA_FROM_FLAG = "is_from_zone"; //是否来自空间
    public static final String EXTRA_GIF = "extra_gif";
    public static final String EXTRA_OPEN_CAMERA = "is_open_camera"; //是否打开相机
    /**
     * Only TYPE_VIDEOS is compared in this class, against presenter.mType in recorderVideo; any
     * other type takes the photo branch.
     */
    public final int TYPE_PICTURES = 1;//图片
    public final int TYPE_VIDEOS = 2;//视频
    public final int TYPE_AUDIO = 3;//音频
    private ListView mListView;
    /**
     * Current selection, cleared and refilled on every grid callback and from the preview result,
     * so it never holds entries from an older selection.
     */
    public List<AlbumMediaEntity> mSelectImages = new ArrayList<>();
    private RecyclerView mRecyclerView;
    /**
     * Index into mLocalAlbumFolder of the folder picked from the list view; it stays 0 until a
     * list item is tapped and is reused for the title after a reload.
     */
    private int mPosition = 0;
    private AlbumItemAdapter mItemAdapter;
    private FolderView folderView;
    public static final int REQUEST_CODE = 0x0;
    /**
     * These two codes and the literal 1 used by preview are the request codes onActivityResult
     * branches on.
     */
    public static final int VIDEO_ALBUM_REQUEST_CODE = 20;
    public static final int CAMERA_SHOOT_PHOTO = 21;
    public static final int VIDEO_REOCRDER_RESULT_CODE = 0x2;
    public ObservableField<String> mTitle = new ObservableField<>("");
    /**
     * Starts GONE, is set VISIBLE by title bar action 0 outside camera mode and INVISIBLE once a
     * folder in the list is chosen.
     */
    public ObservableInt mListViewVisible = new ObservableInt(View.GONE);

    /**
     * On a granted permission the intent is started from baseView, so the result goes back there;
     * on a refusal only a toast is shown and no result ever arrives for requestCode. The zone and
     * open-camera flags are not put, so the receiver gets whatever defaults it reads for missing
     * extras.
     */
    public static void startFragment(BaseView baseView, int maxCount, String tips, int type, int mMaxVideoSize,
                                     int mMaxVideoSecond, int requestCode) {
        PermissionMananger.getInstances().requestReadExternalStorage(b -> {
            if (b) {
                Intent intent = new Intent(baseView.getContext(), AlbumSelectActivity.class);
                intent.putExtra(EXTRA_MAX_COUNT, maxCount);
                intent.putExtra(EXTRA_MAX_TIPS, tips);
                intent.putExtra(EXTRA_MAX_VIDEO_SIZE, tips);
                intent.putExtra(EXTRA_MAX_VIDEO_SIZE, mMaxVideoSize);
                intent.putExtra(EXTRA_MAX_VIDEO_SECOND, mMaxVideoSecond);
                intent.putExtra(EXTRA_TYPE, type);
                baseView.startActivityForResult(intent, requestCode);
            } else {
                YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
            }
        }, baseView.getBaseActivity());
    }

    /**
     * The only variant that passes both the zone flag and the open-camera flag along with the
     * video limits.
     */
    public static void startFragment(BaseView baseView, int maxCount, String tips, int type, int mMaxVideoSize,
                                     int mMaxVideoSecond, boolean isFromZone, int requestCode, boolean isOpenCamera) {
        PermissionMananger.getInstances().requestReadExternalStorage(b -> {
            if (b) {
                Intent intent = new Intent(baseView.getContext(), AlbumSelectActivity.class);
                intent.putExtra(EXTRA_MAX_COUNT, maxCount);
                intent.putExtra(EXTRA_MAX_TIPS, tips);
                intent.putExtra(EXTRA_MAX_VIDEO_SIZE, mMaxVideoSize);
                intent.putExtra(EXTRA_MAX_VIDEO_SECOND, mMaxVideoSecond);
                intent.putExtra(EXTRA_TYPE, type);
                intent.putExtra(EXTRA_FROM_FLAG, isFromZone);
                intent.putExtra(EXTRA_OPEN_CAMERA, isOpenCamera);

                baseView.startActivityForResult(intent, requestCode);
            } else {
                YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
            }
        }, baseView.getBaseActivity());
    }

    /**
     * Note the parameter order: requestCode comes before the video limits here, unlike the
     * BaseView variants. Permission is asked through the host activity, while the result is
     * delivered to the dialog fragment itself.
     */
    public static void startFragment(DialogFragment baseView, int maxCount, String tips, int type, int requestCode,
                                     int mMaxVideoSize, int mMaxVideoSecond) {
        PermissionMananger.getInstances().requestReadExternalStorage(b -> {
            if (b) {
                Intent intent = new Intent(baseView.getContext(), AlbumSelectActivity.class);
                intent.putExtra(EXTRA_MAX_COUNT, maxCount);
                intent.putExtra(EXTRA_MAX_TIPS, tips);
                intent.putExtra(EXTRA_MAX_VIDEO_SIZE, tips);
                intent.putExtra(EXTRA_MAX_VIDEO_SIZE, mMaxVideoSize);
                intent.putExtra(EXTRA_MAX_VIDEO_SECOND, mMaxVideoSecond);
                intent.putExtra(EXTRA_TYPE, type);
                baseView.startActivityForResult(intent, requestCode);
            } else {
                YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
            }
        }, baseView.getActivity());
    }

    /**
     * Puts no video limits and no zone flag, only the count, tips, type and camera flag.
     */
    public static void startCameraFragment(BaseView baseView, int maxCount, String tips, int type, boolean isOpenCamera,
                                           int requestCode) {
        PermissionMananger.getInstances().requestReadExternalStorage(b -> {
            if (b) {
                Intent intent = new Intent(baseView.getContext(), AlbumSelectActivity.class);
                intent.putExtra(EXTRA_MAX_COUNT, maxCount);
                intent.putExtra(EXTRA_MAX_TIPS, tips);
                intent.putExtra(EXTRA_TYPE, type);
                intent.putExtra(EXTRA_OPEN_CAMERA, isOpenCamera);
                baseView.startActivityForResult(intent, requestCode);
            } else {
                YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
            }
        }, baseView.getBaseActivity());
    }

    /**
     * Same as the basic launch but with the gif flag and no video limits.
     */
    public static void startFragment(BaseView baseView, int maxCount, String tips, int type, boolean isGif,
                                     int requestCode) {
        PermissionMananger.getInstances().requestReadExternalStorage(b -> {
            if (b) {
                Intent intent = new Intent(baseView.getContext(), AlbumSelectActivity.class);
                intent.putExtra(EXTRA_MAX_COUNT, maxCount);
                intent.putExtra(EXTRA_MAX_TIPS, tips);
                intent.putExtra(EXTRA_TYPE, type);
                intent.putExtra(EXTRA_GIF, isGif);
                baseView.startActivityForResult(intent, requestCode);
            } else {
                YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
            }
        }, baseView.getBaseActivity());
    }

    /**
     * The same list object is handed to AlbumItemAdapter and FolderView, so reloads clear and
     * refill it in place rather than assigning a new list.
     */
    List<LocalAlbumFolderEntity> mLocalAlbumFolder = new ArrayList<>();

    /**
     * Null until the first successful load; the folder-list click, clickCheckFolder and the
     * preview RESULT_BACK branch all use it directly.
     */
    private AlbumImageGridAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album_select;
    }


    /**
     * This path is fixed when the activity object is built and kept across recreation through the
     * saved instance state. The same file is the camera output in recorderVideo and is decoded
     * again under CAMERA_SHOOT_PHOTO, so both sides must use this field and not a new path.
     */
    private String photos = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_MSG_PIC, SystemClock.currentThreadTimeMillis() + ".jpg").getAbsolutePath();

    /**
     * Bundle key for the camera output path.
     */
    private static final String STATE_PHOTOS = "state_photos";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the path lets a camera result that arrives after the activity was recreated
        // decode the same file it asked the camera to write.
        outState.putString(STATE_PHOTOS, photos);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String saved = savedInstanceState.getString(STATE_PHOTOS);
        // A bundle without the key keeps the path built for this new instance.
        if (saved != null) {
            photos = saved;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gives the layout this activity, so the observable title and list visibility fields are
        // reachable from it.
        binding.setFragment(this);
        //获取RecyclerView实例
        mRecyclerView = binding.recyclePicture;
        //设置RecyclerView相关属性
        mRecyclerView.setHasFixedSize(true);
        // Span count 3 with 1dp spacing; it must match the GridLayoutManager's three columns below
        // or spacing lands on the wrong edges.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dipToPx(getContext(), 1.0F), true));
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setNestedScrollingEnabled(false);

        mListView = binding.listView;

        // The send button's selected state tracks whether anything is selected, starting at none.
        binding.tvSending.setSelected(false);

        //设置Item事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Binds a copy of the whole folder, without the 500-item cap applied in
                // onLoadAllAlbumsResult and clickCheckFolder.
                mPosition = position;
                //获取对应文件夹目录下的所有图片
                mAdapter.bindImagesData(new ArrayList<>(mLocalAlbumFolder.get(position).getImages()), presenter.isOpenCamera);
                mListViewVisible.set(View.INVISIBLE);
                binding.yzTitleBar.getLeftView().setVisibility(View.VISIBLE);
                setTitle(mPosition);
            }
        });

        // Camera mode hides the bottom bar and turns the right title button into a finish button
        // that stays unclickable until the first selection.
        if (presenter.isOpenCamera) {
            binding.bottomView.setVisibility(View.GONE);
            binding.yzTitleBar.getRightView().setText(getString(R.string.finish));
            binding.yzTitleBar.getRightView().setClickable(false);
        }

    }


    /**
     * A failed load changes nothing. Adapters are created only on the first success; later
     * successes refill the folder list in place but leave the grid bound to what it already shows.
     */
    @Override
    public void onLoadAllAlbumsResult(boolean success, List<LocalAlbumFolderEntity> localAlbumFolders) {
        if (success) {
            mLocalAlbumFolder.clear();
            mLocalAlbumFolder.addAll(localAlbumFolders);

            setTitle(mPosition);
            if (mItemAdapter == null) {//首次加载
                mItemAdapter = new AlbumItemAdapter(getContext(), mLocalAlbumFolder);
                binding.setListAdapter(mItemAdapter);
            }
            if (mAdapter == null) {
                // The grid adapter enforces the presenter's count and video limits; its listener
                // is the only place mSelectImages follows grid taps.
                mAdapter = new AlbumImageGridAdapter(getContext(), presenter.maxCount, presenter.maxTips, presenter.maxVideoSecond, presenter.maxVideoSize, presenter.isFromZone, this, new AlbumImageGridAdapter.OnPhotoSelectChangedListener() {
                    @Override
                    public void onPictureSelect(List<AlbumMediaEntity> images) {
                        //选择图片，获取相应图片的集合
                        if (images.size() > 0) {
                            binding.tvSending.setSelected(true);
                        } else {
                            binding.tvSending.setSelected(false);
                        }

                        mSelectImages.clear();
                        mSelectImages.addAll(images);
                        // With 3 picks the button reads "(3)" followed by the confirm string; with
                        // none it reads just the confirm string.
                        binding.tvSending.setText(images.size() > 0 ? "(" + images.size() + ")" + getResources().getString(R.string.confirm) : getResources().getString(R.string.confirm));
                        // In camera mode the right button shows progress, for example 2 picks with
                        // maxCount 9 gives the finish string followed by "2/9", and becomes
                        // clickable.
                        if (presenter.isOpenCamera) {
                            if (images.size() > 0) {
                                binding.yzTitleBar.getRightView().setClickable(true);
                                binding.yzTitleBar.getRightView().setText(getString(R.string.finish) + images.size() + "/" + presenter.maxCount);
                                binding.yzTitleBar.getRightView().setBackground(ResourceUtils.getDrawable(R.drawable.selector_middle_btm));
                            } else {
                                binding.yzTitleBar.getRightView().setClickable(false);
                                binding.yzTitleBar.getRightView().setText(getString(R.string.finish));
                                binding.yzTitleBar.getRightView().setBackground(ResourceUtils.getDrawable(R.drawable.shape_middle_btn_pressed));

                            }
                        }
                    }
                });
                List dataList = new ArrayList<>();

                if (mLocalAlbumFolder.size() != 0) {
                    if (mLocalAlbumFolder.get(0).getImages() != null) {
                        List<AlbumMediaEntity> albumMediaEntities = mLocalAlbumFolder.get(0).getImages();
                        // The first folder is shown by default and at most 500 entries are bound:
                        // a folder of 1200 shows its first 500, one of 40 shows all 40.
                        int length = albumMediaEntities.size() > 500 ? 500 : albumMediaEntities.size();
                        dataList.addAll(albumMediaEntities.subList(0, length));
                    }
                }
                //默认选择第一个类目
                mAdapter.bindImagesData(dataList, presenter.isOpenCamera);
                mAdapter.setAddRcorderVideoClick(this);
                binding.setPhotosAdapters(mAdapter);
                // Down arrow while the folder popup is closed; showMediaFolderWindows flips it.
                binding.yzTitleBar.setTitleEndIcon(R.mipmap.icon_album_title_down);
            }
        }
    }

    /**
     * Action 0 closes the screen in camera mode, and otherwise resets the button text and
     * selection and shows the folder list; 2 toggles the folder popup; 3 sends in camera mode and
     * closes otherwise. Other values are ignored.
     */
    public void onTitleBarClick(int position) {
        switch (position) {
            case 0:
                if (presenter.isOpenCamera) {
                    finish();
                    return;
                }
                binding.tvSending.setText(R.string.confirm);
                mSelectImages.clear();
                mListViewVisible.set(View.VISIBLE);
                binding.yzTitleBar.getLeftView().setVisibility(View.INVISIBLE);
                break;
            case 2:
                showMediaFolderWindows(binding.yzTitleBar);
                break;
            case 3:
                if (presenter.isOpenCamera) {
                    send();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * The popup is built once, on the first call, using the title bar height read at that moment;
     * later calls only toggle it, flipping the arrow icon to match.
     */
    private void showMediaFolderWindows(View view) {
        int mLabelHeight = binding.yzTitleBar.getHeight();

        if (folderView == null) {
            folderView = new FolderView(this, mLocalAlbumFolder, mLabelHeight);
            folderView.setOnPopupItemClickListener(new FolderView.OnPopupItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    clickCheckFolder(position);
                }
            });
            folderView.showWindows(view);
            binding.yzTitleBar.setTitleEndIcon(R.mipmap.icon_album_title_up);
        } else {
            if (folderView.getFolderWindow().isShowing()) {
                folderView.dismissWindows();
                binding.yzTitleBar.setTitleEndIcon(R.mipmap.icon_album_title_down);
            } else {
                folderView.showWindows(view);
                binding.yzTitleBar.setTitleEndIcon(R.mipmap.icon_album_title_up);
            }
        }
    }

    /**
     * Sets the title bar text directly and does not update mTitle or mPosition. A folder with null
     * images gives an empty grid; otherwise the same 500-entry cap applies.
     */
    private void clickCheckFolder(int position) {
        binding.yzTitleBar.setTitleText(mLocalAlbumFolder.get(position).getName());
        List dataList = new ArrayList<>();
        if (mLocalAlbumFolder.get(position).getImages() != null) {
            List<AlbumMediaEntity> albumMediaEntities = mLocalAlbumFolder.get(position).getImages();

            int length = albumMediaEntities.size() > 500 ? 500 : albumMediaEntities.size();

            dataList.addAll(albumMediaEntities.subList(0, length));
        }

        mAdapter.bindImagesData(dataList, presenter.isOpenCamera);
        mAdapter.setAddRcorderVideoClick(this);
        binding.setPhotosAdapters(mAdapter);


    }

    /**
     * Does nothing when no folders are loaded; otherwise copies that folder's name into mTitle.
     */
    @Override
    public void setTitle(int position) {
        if (mLocalAlbumFolder.size() != 0) {
            if (mLocalAlbumFolder.get(position) != null) {
                mTitle.set(mLocalAlbumFolder.get(position).getName());
            }
        }
    }


    /**
     * A no-op with nothing selected. The selection is passed twice as separate copies, with
     * position 0, and the answer comes back under request code 1.
     */
    public void preview() {
        //点击预览事件
        if (mSelectImages.size() == 0) return;
        AlbumPreviewEntity albumPreviewEntity = new AlbumPreviewEntity(new ArrayList<>(mSelectImages), new ArrayList<>(mSelectImages), presenter.maxCount, presenter.maxTips, presenter.maxVideoSize, presenter.maxVideoSecond);
        Intent intent = new Intent(this, AlbumPreviewActivity.class);
        intent.putExtra("preview_image", albumPreviewEntity);
        intent.putExtra("preview_position", 0);
        intent.putExtra("isFromZone", presenter.isFromZone);
        startActivityForResult(intent, 1);

    }

    /**
     * Returns the selection only when it is non-empty; otherwise the screen stays open.
     */
    public void send() {        //点击发送事件
        if (mSelectImages.size() > 0) {
            prepareToSendingPhotos(mSelectImages);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A preview result without data is ignored; a present list replaces the selection.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            ArrayList<AlbumMediaEntity> images = data.getParcelableArrayListExtra("select_result");
            if (images != null) {
                mSelectImages.clear();
                mSelectImages.addAll(new ArrayList<>(images));
            }

            //去除重复选择的图片
            for (int i = 0; i < mSelectImages.size() - 1; i++) {
                // Drops later entries whose original path matches an earlier one, keeping the
                // first. The inner loop walks backwards so removing k shifts no unvisited index:
                // [A,B,A,C,B] becomes [A,B,C,B] for i=0, then [A,B,C] for i=1.
                for (int k = mSelectImages.size() - 1; k > i; k--) {
                    if (mSelectImages.get(k).getOriginalPath().equals(mSelectImages.get(i).getOriginalPath())) {
                        mSelectImages.remove(k);
                    }
                }
            }

            // RESULT_SEND returns the selection at once and RESULT_BACK pushes it into the grid;
            // any other code updates mSelectImages without syncing the grid.
            if (resultCode == AlbumPreviewActivity.RESULT_SEND) {
                prepareToSendingPhotos(mSelectImages);
            } else if (resultCode == AlbumPreviewActivity.RESULT_BACK) {
                mAdapter.upDateSelect(new ArrayList<>(mSelectImages));
            }

        } else if (requestCode == VIDEO_ALBUM_REQUEST_CODE) {
            // The recorder's intent is forwarded unchanged with result code 1, the value of
            // Activity.RESULT_FIRST_USER, not RESULT_OK; a null intent leaves this screen open.
            if (data != null) {
                setResult(1, data);
                finish();
            }
        } else if (requestCode == CAMERA_SHOOT_PHOTO) {
            // A cancelled capture returns without touching the file at photos.
            if (resultCode == RESULT_CANCELED) {
                return;
            }


            Intent mIntent = new Intent();
            // The capture is decoded, rotated to match its EXIF orientation, and re-encoded as
            // JPEG at quality 100 under a millisecond-time name in the current user's photo
            // directory.
            Bitmap bitmap = ImageUtil.decodeBitmapFromFile(photos);
            bitmap = ImageUtil.rotateBitmapByExif(photos, bitmap);


            String fileName = "user_" + System.currentTimeMillis() + ".jpg";
            String dirPath = StorageUtils.getUserDir(AccountInfoUtils.getCurrentUid(), StorageUtils.DirType.DIR_TYPE_PHOTO).getAbsolutePath();

            boolean result = ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG, bitmap, fileName,
                    dirPath, 100);
            // The temporary capture is deleted whether or not the save worked.
            FileUtil.deleteFileIfExists(photos);
            if (result) {
                String filePath = dirPath + "/" + fileName;
                AlbumMediaEntity entity = new AlbumMediaEntity();
                entity.setOriginalPath(filePath);
                // The mime type number is the same value as TYPE_PICTURES.
                entity.setMimeType(1);
                ArrayList<AlbumMediaEntity> mAlbumMediaEntities = new ArrayList<>();
                mAlbumMediaEntities.add(entity);
                mIntent.putParcelableArrayListExtra(EXTRAS_SELECTED_PIC_RESULT, mAlbumMediaEntities);
                setResult(RESULT_OK, mIntent);
                finish();
            } else {
                // No setResult on this path, so the caller receives RESULT_CANCELED.
                YzToastUtils.show(R.string.take_photo_error);
                finish();
            }

        }
    }

    /**
     * Reuses the launching intent as the result intent, so the caller gets back its own extras
     * plus a copy of the list.
     */
    private void prepareToSendingPhotos(List<AlbumMediaEntity> list) {
        Intent intent = getIntent();
        intent.putParcelableArrayListExtra(EXTRAS_SELECTED_PIC_RESULT, new ArrayList<>(list));
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void recorderVideo() {
        // Live state 1 or 2 blocks any capture with a toast; every other state goes on.
        switch (BaseLivePresentImpl.Companion.getLiveState()) {
            case 1://直播中的用户（观看），不能录制视频
                YzToastUtils.show(getContext().getString(R.string.is_watching_living_cant_not_recorder_video));
                return;
            case 2://正在直播的用户，不能录制视频
                YzToastUtils.show(getContext().getString(R.string.is_living_now_cant_not_recorder_video));
                return;
        }
        // Video capture needs record-audio permission and builds a fresh mp4 path on each call;
        // its result comes back under VIDEO_ALBUM_REQUEST_CODE.
        if (presenter.mType == TYPE_VIDEOS) {

            PermissionMananger.getInstances().requestRecordAudio(new PermissionMananger.PermissionGrantedListener() {
                @Override
                public void granted(boolean granted) {
                    if (granted) {
                        String path = StorageUtils.getCommonFile(CommonDirType.COMMON_DIR_MSG_PIC, SystemClock.currentThreadTimeMillis() + ".mp4").getAbsolutePath();
                        //视频拍摄
                        startActivityForResult(CameraActivity.Companion.getIntent(context, photos, path, false, true), VIDEO_ALBUM_REQUEST_CODE);
                    } else {
                        YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }
                }
            }, this.getBaseActivity());

        } else {
            //拍摄照片
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The system capture app writes into photos through the content URI built here, and
            // the result is handled under CAMERA_SHOOT_PHOTO.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, UriSupportHelper.getUriForFile(this, photos));
            startActivityForResult(intent, CAMERA_SHOOT_PHOTO);

        }
    }
}
