/*
 * Carries feedback text, fixed at construction with no getter or setter.
 */
package com.galretix.czqb.module.mine.dataModel.submit;

/**
 * Feedback.
 */
public class IdeaSub {
    private String opinion;

    public IdeaSub(String opinion) {
        this.opinion = opinion;
    }
}
