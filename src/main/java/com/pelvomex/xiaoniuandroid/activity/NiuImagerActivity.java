/*
 * Gets one image for the caller from the camera, the system picker or GalleryActivity, chosen by
 * the take type in the NiuImagerHelper extra, and returns its path as IMAGE_PATH. Permission
 * checks go through NiuImagerActivityPermissionsDispatcher, which calls back showCamera,
 * showChoosePic or one of the denial handlers. onActivityResult turns each result into a file path
 * and can add a watermark on a worker thread. It then hands the file to picMake for Luban
 * compression. The compressed file, or the input file if compression fails, is either returned at
 * once or sent to CropImageActivity first. State written in one step is read in a later one:
 * imageFile, mImageUriFromFile and _strImageFilePath.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.NiuImagerHelper;
import com.pelvomex.xiaoniuandroid.utils.TDevice;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;
import com.pelvomex.xiaoniuandroid.widgets.CommonAlertDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class NiuImagerActivity extends com.pelvomex.xiaoniuandroid.activity.NiuBaseActivity {
    /**
     * Request codes tell onActivityResult which launched activity is reporting; a
     * REQUEST_CODE_CROP result always ends this activity.
     */
    private final static int REQUEST_CODE_TAKE = 1;
    private final static int REQUEST_CODE_ALBUM = 2;
    private final static int REQUEST_CODE_CROP = 3;
    private final static int REQUEST_CODE_CURTOM_ALBUM = 4;//从自定义相册

    /**
     * Read from the launching intent in onCreate, which calls getWatermark on it at once, so
     * callers must always supply it. It also sets the take type, the crop type and the photo count
     * copied into the result.
     */
    private NiuImagerHelper _niuImagerHelper = null;
    /**
     * The path of the image being worked on: taken from the helper, from the picker query, or
     * swapped for the watermarked file's path on a worker thread.
     */
    private String _strImageFilePath = null;
    boolean mWatermark = false;//标志是否加水印

    private Uri mImageUri;
    /**
     * Set by showCamera through createImageFile. The camera branch of onActivityResult reads it
     * without a null check, so the camera must only be launched after it has been set.
     */
    private File imageFile; //拍照保存的图片文件

    private Uri mImageUriFromFile;//兼容android 7.0 获取uri

    private LocationManager locationManager; // 定位管理器
    private String locationProvider; // 定位提供者

    private CommonAlertDialog commonAlertDialog = null;//通用对话框

    /**
     * Used for the explanation-dialog pre-check in onCreate; the dispatcher checks its own, larger
     * set.
     */
    private static final String[] PERMISSION_SHOWCAMERA = new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final int SHOW_DIALOG = 101;
    public static final int HIDE_DIALOG = 102;
    LCProgressFlower dialog;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. Messages sent from the watermark threads therefore touch the dialog on the
     * UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_DIALOG:
                    // Showing a dialog on an activity that is finishing can fail because its
                    // window is going away, so the show is skipped then.
                    if (!NiuImagerActivity.this.isFinishing()) {
                        dialog.show();
                    }
                    break;
                case HIDE_DIALOG:
                    if (dialog.isShowing())
                    {
                        dialog.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any branch runs, so the handler and the watermark paths can always show
        // or dismiss it.
        dialog = Utils.showLoadingDialog("正在处理图片中", this);
        _niuImagerHelper = (NiuImagerHelper)getIntent().getSerializableExtra("NiuImagerHelper");
        mWatermark=_niuImagerHelper.getWatermark();

        // Take types 1, 2 and 3 each start a source. Any other value starts nothing, and the
        // activity then stays open without a result.
        if (this._niuImagerHelper.getTakeType() == 1) {//图片来自相机拍摄
            _strImageFilePath = _niuImagerHelper.getFilePath();
            // The explanation dialog appears only when a permission is missing. It is stored so
            // onRequestPermissionsResult can hide it. The dispatcher check runs either way.
            if (!PermissionUtils.hasSelfPermissions(this, PERMISSION_SHOWCAMERA)) {
                //不具备获取权限
                commonAlertDialog = ViewUtils.showCommonAlertDialog(this, "相机、存储权限使用说明", "我们需要您的相机权限、存储权限用于上传头像、身份证、驾驶证、车辆行驶证、从业资格证等作为用户信息");
            }
            NiuImagerActivityPermissionsDispatcher.showCameraWithCheck(this);
        }
        else if (this._niuImagerHelper.getTakeType() == 2) {//图片来自相册选择
            if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //不具备获取权限
                commonAlertDialog = ViewUtils.showCommonAlertDialog(this, "存储权限使用说明", "我们需要您的存储权限用于读取手机存储卡中的图片进行上传头像、身份证、驾驶证、车辆行驶证、从业资格证等作为用户信息");
            }
            NiuImagerActivityPermissionsDispatcher.showChoosePicWithCheck(this);
        }
        else if (this._niuImagerHelper.getTakeType() == 3) {//图片来自自定义
            // GalleryActivity needs no permission gate here, and its result is handled the same
            // way as the system picker's.
            startActivityForResult(new Intent(this, GalleryActivity.class), REQUEST_CODE_CURTOM_ALBUM);
        }
    }

    File cameraFile = null;

    /**
     * Returns early with a toast when no SD card is reported. Otherwise it creates the parent
     * folders so the camera app can write the photo to storePath.
     */
    public void selectPicFromCamera(String storePath) {
        if (!TDevice.isExitsSdcard()) {
            String str = getResources().getString(R.string.sd_card_does_not_exist);
            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_LONG).show();
            return;
        }
        // 存相机拍得的照片
        cameraFile = new File(storePath);
        cameraFile.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startActivityForResult(intent, REQUEST_CODE_TAKE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, from the camera, a picker or the crop screen, ends with
        // RESULT_CANCELED.
        if (resultCode != Activity.RESULT_OK) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
        else {
            //重新拼装返回值
            getIntent().putExtra("takePhotoCount", _niuImagerHelper.getTakePhotoCount());//照片数量
            Uri uri;
            String cropImagePaht = "";
            switch (requestCode) {
                case REQUEST_CODE_TAKE:
                    // Runs before processing so the captured photo is indexed by the media library
                    // whether or not a watermark is added.
                    galleryAddPic(mImageUriFromFile);//重新扫描照片媒体库 防止7.0重新开启更新
                    if (mWatermark){
                        if (!NiuImagerActivity.this.isFinishing()) {
                            dialog.show();
                        }
                        // Watermarking runs off the UI thread. The thread prepares a Looper so
                        // Toasts and Luban callbacks created from it have a looper to post to.
                        // The looper is quit after the messages already queued are handled, so
                        // the thread then ends.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Looper.prepare();
                                // The watermarked file replaces the path, and the compression
                                // below then reads the watermarked copy instead of the camera
                                // file.
                                _strImageFilePath = Utils.picAddWaterMark(imageFile.getAbsolutePath(),NiuImagerActivity.this);
                                Log.e("lubanLog水印" ,new File(_strImageFilePath).length()/1024+"KB");
                                picMake(new File(_strImageFilePath));
                                Message msg = new Message();
                                msg.what = HIDE_DIALOG;
                                handler.sendMessage(msg);
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Looper.myLooper().quit();
                                    }
                                });
                                Looper.loop();// 进入loop中的消息循环
                            }
                        }).start();
                    }
                    else {
                        // Without a watermark, the camera file is compressed straight away on the
                        // UI thread.
                        picMake(imageFile);
                    }
                    break;

                case REQUEST_CODE_ALBUM:
                case REQUEST_CODE_CURTOM_ALBUM:
                    // 读取相册缩放图片
                    uri = data.getData();
                    if (uri != null) {
                        // A URI with no authority, such as a file: URI, already holds the path. A
                        // content URI is instead queried for its DATA column.
                        if (TextUtils.isEmpty(uri.getAuthority())) {
                            _strImageFilePath = uri.getPath();
                        } else {
                            Cursor cursor = getContentResolver().query(uri, new String[] {
                                    MediaStore.Images.Media.DATA
                            }, null, null, null);
                            if (cursor == null) {
                                Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            else {
                                // getColumnIndex gives -1 when the provider has no DATA column,
                                // and then the path becomes null. In that case, or when the query
                                // returns no cursor, a toast appears and the activity stays open
                                // without setting a result.
                                cursor.moveToFirst();
                                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                                _strImageFilePath = dataIndex >= 0 ? cursor.getString(dataIndex) : null;
                                cursor.close();
                                if (_strImageFilePath == null) {
                                    Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }

                        // Integer division gives whole kilobytes, so a 1500-byte file logs as 1KB.
                        Log.e("lubanLog原图" ,new File(_strImageFilePath).length()/1024+"KB");
                        if (mWatermark){
                            if (!NiuImagerActivity.this.isFinishing()) {
                                dialog.show();
                            }
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Looper.prepare();
                                    // Here the picked file is watermarked rather than imageFile.
                                    // The rest of the thread follows the same steps as the camera
                                    // branch.
                                    _strImageFilePath = Utils.picAddWaterMark(_strImageFilePath,NiuImagerActivity.this);
                                    Log.e("lubanLog水印" ,new File(_strImageFilePath).length()/1024+"KB");
                                    picMake(new File(_strImageFilePath));
                                    Message msg = new Message();
                                    msg.what = HIDE_DIALOG;
                                    handler.sendMessage(msg);
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Looper.myLooper().quit();
                                        }
                                    });
                                    Looper.loop();// 进入loop中的消息循环
                                }
                            }).start();
                        }
                        else {
                            // No watermark: the picked file goes straight to compression on the UI
                            // thread.
                            picMake(new File(_strImageFilePath));
                        }
                    }
                    break;

                case REQUEST_CODE_CROP:
                    // resultCode is already RESULT_OK in this branch, so only the null data check
                    // can lead to RESULT_CANCELED.
                    if (resultCode == RESULT_OK && data != null) {
                        // 接收回来剪切图片
                        cropImagePaht = data.getStringExtra("IMAGE_PATH");
                        getIntent().putExtra("IMAGE_PATH", cropImagePaht);
                        setResult(Activity.RESULT_OK, getIntent());
                    } else {
                        setResult(Activity.RESULT_CANCELED);
                    }
                    finish();
                    break;
            }
        }
    }

    /**
     * Luban leaves files of 200 KB or less uncompressed (ignoreBy). The filter returns false for
     * an empty path or a GIF; for example, "a.GIF" is lowercased, ends with ".gif", and is not
     * compressed. Both listener outcomes finish the flow, so a compression error still returns an
     * image.
     */
    private void picMake(final File saveFile) {
        Luban.with(this)
                .load(saveFile)                                   //传入要压缩的图片
                .ignoreBy(200)                                  //忽略不压缩图片的大小
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {

                        Log.e("lubanLog压缩" ,file.length()/1024+"KB");
                        // Crop type 10 returns the compressed file at once. Any other value sends
                        // it to CropImageActivity, whose answer comes back as REQUEST_CODE_CROP.
                        if (_niuImagerHelper.getCropType() == 10){//直接返回 不截取
                            getIntent().putExtra("IMAGE_PATH", file.getAbsolutePath());
                            setResult(Activity.RESULT_OK, getIntent());

                            finish();
                        }
                        else {
                            Intent intent = new Intent(NiuImagerActivity.this, CropImageActivity.class);
                            intent.putExtra("IMAGE_PATH", file.getAbsolutePath());
                            startActivityForResult(intent, REQUEST_CODE_CROP);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩失败时使用原图
                        if (_niuImagerHelper.getCropType() == 10){//直接返回 不截取
                            getIntent().putExtra("IMAGE_PATH", saveFile.getAbsolutePath());
                            setResult(Activity.RESULT_OK, getIntent());
                            finish();
                        }
                        else {
                            Intent intent = new Intent(NiuImagerActivity.this, CropImageActivity.class);
                            intent.putExtra("IMAGE_PATH", saveFile.getAbsolutePath());
                            startActivityForResult(intent, REQUEST_CODE_CROP);
                        }
                    }
                }).launch();
    }


    /**
     * Joins with exactly one separator when head may or may not end in one: ("/a/", "b.jpg") and
     * ("/a", "b.jpg") both give "/a/b.jpg". A tail that starts with a separator is not handled.
     */
    public static String makePath(String head,String tail) {
        if (head.endsWith(File.separator)) {
            return  head+tail;
        }
        else {
            return  head+File.separator+tail;
        }
    }


    /**
     * 给图片添加文字水印
     */
    private Bitmap CreateWatermark(Bitmap src, String wmText) {
        // Draws src on a new ARGB_8888 bitmap of the same size, then lays the text over it with a
        // StaticLayout that wraps at the image width.
        Log.i(getLocalClassName(), "CreateWatermark: --------------开始加水印");
        // 获取原始图片的宽与高
        int w = src.getWidth(), h = src.getHeight();
        // 创建新图片
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newb);
        TextPaint textPaint = new TextPaint();//新建画笔
        textPaint.setColor(Color.WHITE);
        //获得当前屏幕的大小
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float scale = dm.density;
        // Text size scales with the ratio of image width to screen width, using integer maths. For
        // example, w=3000 and widthPixels=1080 give 90000/1080 = 83.
        textPaint.setTextSize( 30*w/dm.widthPixels);//画笔的字体大小
        textPaint.setAntiAlias(true);//去锯齿

        // 在画布上绘制原始图片
        canvas.drawBitmap(src, 0, 0, textPaint);

        Rect bound = new Rect();
        textPaint.getTextBounds(wmText, 0, wmText.length(), bound);
        //计算文字高度
        float textHeight = bound.height();
        StaticLayout textLayout = new StaticLayout(wmText, textPaint,
                w, Layout.Alignment.ALIGN_NORMAL, 1.0F,
                0.0F, true);

        //文字距离左上角位置,因为要居中，因此有两个字符，左边剧中，右边也剧中
        float offsetX = (newb.getWidth()-bound.width())/2;
        float offsetY = (newb.getHeight()-bound.height())/2;
        // Text wider than the image makes offsetX negative, and this clamp moves its start back to
        // 15 px from the left edge.
        if(offsetX < 15)
        {
            offsetX = 15;
        }


        //平移变换到文字开始位置
        canvas.save();
        // save and restore wrap the translate so only the text layout is drawn at the offset.
        canvas.translate(offsetX,offsetY );
        //绘制文字
        textLayout.draw(canvas);
        //平移变换到原位置
        canvas.restore();

        return newb;
    }

    /**
     * 获取当前定位
     */
    public String getCurrentLocation(){
        // 获取定位服务
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 获取当前可用的位置控制器
        List<String> list = locationManager.getProviders(true);
        // The GPS last-known fix is tried first. The network provider is used when GPS is not
        // enabled or has no fix. With GPS null and no network provider, a message string is
        // returned instead of coordinates.
        Location location = null;
        if (list.contains(LocationManager.GPS_PROVIDER)) {
            // 是否为GPS位置控制器
            locationProvider = LocationManager.GPS_PROVIDER;
            location = locationManager.getLastKnownLocation(locationProvider);
            System.out.println("--------------gps定位-----------");
        }
        if (location == null){
            if (list.contains(LocationManager.NETWORK_PROVIDER)) {
                // 是否为网络位置控制器
                locationProvider = LocationManager.NETWORK_PROVIDER;
                location = locationManager.getLastKnownLocation(locationProvider);
                System.out.println("--------------network网络定位-------");
            }
            else {
                return "无网络和GPS,无法定位";
            }
        }

        // A non-null location always yields "longitude,latitude" from the fix, e.g. "120.5,30.2",
        // whatever the geocoder does.
        if (location!=null){//成功定位
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // Guards against a null result or address, so the toast shows "null" instead
                    // of throwing.
                    String strAddress = result == null || result.getRegeocodeAddress() == null ? null
                            : result.getRegeocodeAddress().getFormatAddress();
                    ToastUtils.showToast(strAddress + "---" + rCode);
                    Log.e("formatAddress", "formatAddress:" + strAddress);
                    Log.e("formatAddress", "rCode:" + rCode);
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    return;
                }
            });
            LatLonPoint latLonPoint = new LatLonPoint(39.992706, 116.396574);
            float radius = 200;
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, radius, "autonavi");
            try {
                geocoderSearch.getFromLocation(query);
            } catch (AMapException e) {
                e.printStackTrace();
                // Coordinates are returned whether or not the geocode request throws.
                return location.getLongitude() + ","
                        + location.getLatitude();
            }
            return location.getLongitude() + ","
                    + location.getLatitude();
        }
        return "无位置信息";
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Makes a new empty file in the public Pictures directory, named
     * JPEG_<yyyyMMdd_HHmmss>_<unique part>.jpg by createTempFile. It returns null on IOException,
     * which showCamera checks before launching the camera.
     */
    private File createImageFile() {
        // Create an image file name
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("-----创建图片异常", e.getMessage());
        }
        return image;
    }

    // 根据路径，添加到系统相册里面
    private void galleryAddPic(Uri imageUri) {
        // Asks the media scanner to index the file at the given URI so it shows up in the system
        // gallery.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(imageUri);
        this.sendBroadcast(mediaScanIntent);
    }



    /**
     * The explanation dialog is hidden after every permission result. commonAlertDialog is still
     * null when onCreate found all permissions already held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        NiuImagerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        ViewUtils.hideCommonAlertDialog(commonAlertDialog);
    }

    /**
     * Called by the dispatcher when a rationale is due; showRationaleDialog goes straight on to
     * the request.
     */
    void showRationaleForCamera(PermissionRequest request) {
        showRationaleDialog(R.string.permission_camera_rationale, request);
    }

    void showRationaleForChoose(PermissionRequest request) {
        showRationaleDialog(R.string.permission_choose_rationale, request);
    }

    /**
     * Each denial handler finishes without calling setResult, so the caller receives the default
     * RESULT_CANCELED.
     */
    void onCameraDenied() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show();
        finish();
    }

    void onChoosePicDenied() {
        Toast.makeText(this, R.string.permission_choose_denied, Toast.LENGTH_SHORT).show();
        finish();
    }

    void onCameraNeverAskAgain() {
        Toast.makeText(this, R.string.permission_camera_never_askagain, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Shows the same message as onChoosePicDenied before finishing.
     */
    void onChooseNeverAskAgain() {
        Toast.makeText(this, R.string.permission_choose_denied, Toast.LENGTH_SHORT).show();
        finish();
    }

    // 不显示说明对话框，直接继续申请权限
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        // messageResId is not shown to the user; proceed asks for the permissions again at once.
        request.proceed();
    }

    void showCamera(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Create the File where the photo should go
        imageFile = createImageFile();
        mImageUriFromFile = imageFile != null ? Uri.fromFile(imageFile) : null;
        // Continue only if the File was successfully created
        if (imageFile != null) {
            if (Build.VERSION.SDK_INT >= 24) {//兼容android 7.0
                mImageUri= FileProvider.getUriForFile(this,
                        this.getPackageName() + ".fileprovider",
                        imageFile);
            }
            else{
                mImageUri=Uri.fromFile(imageFile);
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
            startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE);
        }
    }

    void showChoosePic() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }
}
