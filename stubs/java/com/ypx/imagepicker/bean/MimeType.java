// Stand-in for ypx ImagePicker (not served here): the media types a pick may return.
package com.ypx.imagepicker.bean;

public enum MimeType {
    JPEG, PNG, MP4
}
