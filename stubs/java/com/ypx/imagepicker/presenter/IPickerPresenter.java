// Stand-in for ypx ImagePicker (com.ypx.yimagepicker, not served here): the presenter handed to the
// picker. No picker screen exists here, so it asks for nothing.
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
