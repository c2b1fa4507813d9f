package com.galretix.czqb.common;

/**
 * Loads the pages of a PageViewModel.
 */
public interface DataLoader {
}
