/*
 * Carries up to three work photos as File parts; any slot whose setter is not called stays null.
 */
package com.galretix.czqb.module.mine.dataModel.submit;

import java.io.File;

/**
 * Up to three work photos (multipart).
 */
public class WorkPhotoSub {
    /**
     * Filled in order first, second, third only if the caller does so; nothing here enforces it.
     */
    private File workImgFir;
    private File workImgSec;
    private File workImgThr;

    public void setWorkImgFir(File workImgFir) {
        this.workImgFir = workImgFir;
    }

    public void setWorkImgSec(File workImgSec) {
        this.workImgSec = workImgSec;
    }

    public void setWorkImgThr(File workImgThr) {
        this.workImgThr = workImgThr;
    }
}
