/*
 * Callback that the owner of a PhotoFragment implements to handle its close button.
 */
package com.brivetec.home.company_11;

/**
 * Decides what the close button of a PhotoFragment does.
 */
public interface PhotoDelegate {
    void onClickClose();
}
