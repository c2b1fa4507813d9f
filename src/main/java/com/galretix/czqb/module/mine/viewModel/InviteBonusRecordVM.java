/*
 * Declares a view-model type with no members.
 */
package com.galretix.czqb.module.mine.viewModel;

public class InviteBonusRecordVM {
}
