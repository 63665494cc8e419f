// Stand-in for ypx ImagePicker (not served here): why a pick ended without a result.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL
}
