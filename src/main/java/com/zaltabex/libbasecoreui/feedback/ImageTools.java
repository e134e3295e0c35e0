/*
 * Reads a local image file into memory and uploads it to an S3-compatible store as a publicly
 * readable object, returning the object key. initBsy sets up the one shared static client, and
 * uploadImage loads the file through readStream, builds metadata and a random key, then puts the
 * object. Any failure while reading or uploading is printed and turned into a null return.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.utils.CommonUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

/**
 * Uploads feedback images through the Amazon S3 client. initBsy must run before uploadImage, because s3
 * is assigned only there.
 */
public class ImageTools {
    private static AmazonS3 s3;

    public static void initBsy() {
        BasicAWSCredentials awsCreds = new BasicAWSCredentials("YOUR_ACCESS_KEY", "YOUR_SECRET_KEY");
        ClientConfiguration clientConfig = new ClientConfiguration();
        // Both timeouts are in milliseconds, so 3600000 allows one hour for socket reads and one
        // hour for connection setup.
        clientConfig.setSocketTimeout(3600000);
        clientConfig.setConnectionTimeout(3600000);
        s3 = new AmazonS3Client(awsCreds, clientConfig);
        s3.setRegion(Region.getRegion(Regions.US_EAST_1));
        // Requests go to the endpoint from AppConfigInfo, not the default regional host.
        s3.setEndpoint(AppConfigInfo.getStorageEndpoint());
        // Path-style access puts the bucket name in the URL path, not in the host name, and
        // chunked encoding is turned off for uploads.
        S3ClientOptions options = S3ClientOptions.builder()
                .setPathStyleAccess(true)
                .disableChunkedEncoding()
                .build();
        s3.setS3ClientOptions(options);
    }


    /**
     * 保存图片到百时云
     */
    public static String uploadImage(Context context, String srcPath) {
        String key = "";
        ByteArrayInputStream bais = null;
        try {
            byte[] buffer = readStream(srcPath);
            bais = new ByteArrayInputStream(buffer);
        } catch (
                Exception e) {
            // A picture that cannot be read is not uploaded: null tells the caller.
            e.printStackTrace();
            return null;
        }
        //上传设置
        ObjectMetadata objectMetadata = new ObjectMetadata();
        String fileType = "jpeg";
        //图片上传类型：image/jpeg
        objectMetadata.setContentType("image/" + fileType);
        //上传文件描述
        objectMetadata.addUserMetadata("key-foo", "value_bar");

        // 随机文件名
        String token = CommonUtils.getRandomString(64);
        // 在空间内图片路径
        key = "an-static/" + CommonUtils.getBucketFolder(context) + "/feedback/" + token + "." + "png";

        System.out.println("key=======" + key);

        //上传到bucket
        PutObjectRequest putObjectRequest = new PutObjectRequest("ijj-static", key, bais, objectMetadata);
        //public
        putObjectRequest.setCannedAcl((CannedAccessControlList.PublicRead));
        try {
            s3.putObject(putObjectRequest);
        } catch (Exception e) {
            // An upload that fails (storage unreachable, say) hands back no key either.
            e.printStackTrace();
            return null;
        }

        // Returns the object key, not a full URL, or null when nothing was stored.
        return key;
    }


    /*
     * 读取文件为字节数组
     */
    public static byte[] readStream(String srcPath) throws Exception {
        // The file is copied into memory in reads of up to 1024 bytes until read returns -1, so
        // memory use grows with file size, and a missing path throws to the caller.
        FileInputStream is = new FileInputStream(srcPath);
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = is.read(buffer)) != -1) {
            bao.write(buffer, 0, len);
        }
        bao.close();
        is.close();
        return bao.toByteArray();
    }




}
