/*
 * Declares an empty class with no fields, methods or observable properties.
 */
package com.galretix.czqb.module.mine.viewModel;

public class MineInviteVM  {
}
