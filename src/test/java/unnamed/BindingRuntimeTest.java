package unnamed;

import android.os.Looper;
import android.view.LayoutInflater;

import com.galretix.czqb.module.mine.viewModel.SettingsIdeaVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The data-binding runtime under one of the app's own binding classes, inflated over its layout the
 * way the app inflates it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** Runs the main thread's queue; bindings that keep rescheduling themselves fail the test. */
    private static void runMainThread() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Twenty tasks at most, so a binding that keeps rescheduling itself ends the loop instead
        // of hanging it.
        for (int i = 0; i < 20 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        assertTrue("the bindings settle", looper.isIdle());
    }

    /**
     * The feedback form both ways: the view model's idea reaches the edit box and its counter, and
     * typing flows back into the view model through the inverse listener without the binding
     * writing the text (and the cursor) back over the typing.
     */
    @Test
    public void feedbackFormFollowsItsViewModelAndTypingFlowsBack() {
        MineSettingsIdeaActivityBinding binding = MineSettingsIdeaActivityBinding.inflate(inflater);
        FeedbackCtrl ctrl = new FeedbackCtrl(binding);
        binding.setPresenter(ctrl);
        SettingsIdeaVM vm = ctrl.ideaViewModel;
        // Pending bindings run on the main looper, so nothing shows until it runs.
        runMainThread();
        assertEquals("0/160", binding.countText.getText().toString());

        vm.setIdea("网速慢");
        assertEquals("the rebind waits for the main thread", "", binding.ideaEdit.getText().toString());
        runMainThread();
        assertEquals("网速慢", binding.ideaEdit.getText().toString());
        // The counter is the length over 160, and 网速慢 has 3 characters.
        assertEquals("3/160", binding.countText.getText().toString());

        // Cursor at 2, then an insert at 2, leaves the cursor at 3. A binding that rewrote the
        // text would move it.
        binding.ideaEdit.setSelection(2);
        binding.ideaEdit.getText().insert(2, "很");
        // The inverse listener updates the view model at once, before any looper run.
        assertEquals("网速很慢", vm.getIdea());
        runMainThread();
        assertEquals("4/160", binding.countText.getText().toString());
        assertEquals("the binding leaves the typed text and cursor alone", 3, binding.ideaEdit.getSelectionEnd());
    }
}
