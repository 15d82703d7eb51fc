/*
 * Exercises the quick-order form's photo field through the imager screen, for both album and
 * camera sources. The test answers the imager's permission prompts and the external picker or
 * camera intent itself. It then checks the result the imager hands back and what the form's photo
 * field shows. A denied permission or a cancelled pick must end with a cancelled result and an
 * empty field.
 */
package com.pelvomex.xiaoniuandroid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import com.pelvomex.xiaoniuandroid.activity.CreateNewOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.CropImageActivity;
import com.pelvomex.xiaoniuandroid.activity.NiuImagerActivity;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Taking or picking a photo through NiuImager / NiuImagerActivity, from the order form's photo field. */
public class ImagerTest extends AppTest {

    /**
     * One blank 320×240 bitmap, compressed to JPEG wherever a picture file is needed.
     */
    private static final Bitmap PICTURE = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);

    /** The order form, signed in as a logistics company; its photo field is the seventh extension field (row 6). */
    private void openOrderForm() {
        // Off, so permission prompts wait for answerPermissions instead of being answered
        // automatically.
        app.playDevice = false;
        signIn("13600000121", "tvLogisticsComapny");
        // Accepts the dialog shown after sign-in, then backs out to reach the quick-order entry.
        app.tap("同意");
        app.back();
        app.tap("快捷下单");
        assertScreen(CreateNewOrderActivity.class);
    }

    private NiuImageItem photoField() {
        return (NiuImageItem) app.find("imgItem#1");
    }

    @Test
    public void anAlbumPickAndACameraShotHandBackAPath() throws Exception {
        openOrderForm();
        app.tap("附件照片");
        app.tap("从相册选择");
        Activity imager = top();
        assertTrue(imager instanceof NiuImagerActivity);
        // The storage explanation shows only until the permission is answered.
        assertNotNull(app.find("存储权限使用说明"));
        app.answerPermissions(true);
        assertNull(app.find("存储权限使用说明"));
        assertEquals(Intent.ACTION_PICK, app.externalIntent().getAction());
        // A real JPEG file, because the crop screen and the returned path must have something to
        // read.
        File picked = new File(app.app().getCacheDir(), "album.jpg");
        try (OutputStream out = new FileOutputStream(picked)) {
            PICTURE.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the pick with a file Uri pointing to that JPEG.
        app.answerExternal(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertScreen(CropImageActivity.class);
        app.tap("btn_ok_activity");
        assertScreen(CreateNewOrderActivity.class);
        Intent result = shadowOf(imager).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(imager).getResultCode());
        // The result carries the photo's row, 6, as takePhotoCount, and the cropped file's path,
        // which is not empty.
        assertEquals(6, result.getIntExtra("takePhotoCount", -1));
        String albumPath = result.getStringExtra("IMAGE_PATH");
        assertTrue(new File(albumPath).length() > 0);
        // The field keeps that path as its tag and shows the image.
        assertEquals(albumPath, photoField().getTag());
        assertEquals(View.VISIBLE, photoField().getImageView().getVisibility());
        assertNotNull(photoField().getImageView().getDrawable());

        // the camera writes where the app's FileProvider points it
        app.tap("附件照片");
        app.tap("拍照");
        imager = top();
        assertNotNull(app.find("相机、存储权限使用说明"));
        app.answerPermissions(true);
        Intent camera = app.externalIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output target is a content Uri, not a file path.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // Writes the picture through the content resolver, as a camera app would, before
        // answering.
        ParcelFileDescriptor file = app.app().getContentResolver().openFileDescriptor(output, "w");
        // (left open: closing a descriptor needs java.io opened to Robolectric)
        PICTURE.compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file.getFileDescriptor()));
        // The camera answers with no data, so the imager reads the file it named itself.
        app.answerExternal(Activity.RESULT_OK, null);
        app.tap("btn_ok_activity");
        assertEquals(Activity.RESULT_OK, shadowOf(imager).getResultCode());
        String cameraPath = shadowOf(imager).getResultIntent().getStringExtra("IMAGE_PATH");
        // The camera shot gets its own file rather than overwriting the album's.
        assertNotEquals(albumPath, cameraPath);
        assertEquals(cameraPath, photoField().getTag());
    }

    @Test
    public void aDenialOrACancelHandsBackCanceled() {
        openOrderForm();
        app.tap("附件照片");
        app.tap("拍照");
        Activity imager = top();
        app.answerPermissions(false);
        // A refused camera permission toasts the never-ask-again string and returns to the form.
        assertEquals(top().getString(R.string.permission_camera_never_askagain), toast());
        assertNull(app.find("相机、存储权限使用说明"));
        assertScreen(CreateNewOrderActivity.class);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(imager).getResultCode());
        // The field stays empty.
        assertNull(photoField().getTag());

        app.tap("附件照片");
        app.tap("从相册选择");
        imager = top();
        app.answerPermissions(true);
        // Cancelling the album pick also hands back a cancelled result, and the image view stays
        // hidden.
        app.answerExternal(Activity.RESULT_CANCELED, null);
        assertScreen(CreateNewOrderActivity.class);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(imager).getResultCode());
        assertEquals(View.GONE, photoField().getImageView().getVisibility());
    }
}
