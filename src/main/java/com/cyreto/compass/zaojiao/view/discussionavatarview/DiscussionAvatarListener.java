/*
 * Callback contract notified when an animation begins and when it finishes.
 */
package com.cyreto.compass.zaojiao.view.discussionavatarview;

public interface DiscussionAvatarListener {

    void onAnimationStart();
    void onAnimationEnd();
}
