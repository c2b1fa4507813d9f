/*
 * Adds the per-phone bonus totals to the paged award list that AgentAwardViewModel loads. A load
 * that starts on a refresh page first fires loadBonus and then lets the superclass fetch the award
 * page, so the two requests run side by side and finish in either order. The totals go into the
 * InviteBonusVM returned by getViewModel. After the superclass shows the rows, the binding's empty
 * container is shown or hidden to match the list.
 */
package unnamed;

import android.databinding.ObservableField;
import android.view.View;

import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.module.mine.dataModel.recive.InviteAwardItemRec;
import com.galretix.czqb.module.mine.dataModel.recive.InviteBonusRec;
import com.galretix.czqb.module.mine.viewModel.InviteBonusVM;
import com.galretix.czqb.network.api.MineService;
import com.jalvorix.wireless.network.entity.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The invite bonus page (mine/InviteBonus?phone=): the reward totals of the user with this phone,
 * paid out and still to be paid, above the paged award list; each refresh reloads the totals too.
 */
public class InviteBonusViewModel extends AgentAwardViewModel {
    /**
     * Holds the same ObservableField object as the inherited itemModel, read while this instance
     * is being built, so a change made through either name is seen through the other.
     */
    public ObservableField<ItemListModel> listConfig = itemModel;
    private final InviteBonusVM viewModel = new InviteBonusVM();
    private final String phone;
    private final InviteBonusActBinder binding;

    public InviteBonusViewModel(String phone, InviteBonusActBinder binding) {
        this.phone = phone;
        this.binding = binding;
    }

    public InviteBonusVM getViewModel() {
        return viewModel;
    }

    @Override
    public void loadAwards() {
        // Only a refresh page reloads the totals, so a load-more fetches just the next award page.
        if (page.isRefresh()) {
            loadBonus();
        }
        super.loadAwards();
    }

    @Override
    protected void showAwards(List<InviteAwardItemRec> list) {
        super.showAwards(list);
        // Runs after super.showAwards so the check sees the items as that call left them; an empty
        // list shows the container and any row hides it.
        binding.emptyContainer.setVisibility(itemModel.get().items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void loadBonus() {
        ApiClient.create(MineService.class).inviteBonus(phone).enqueue(new BaseLoadCallback<HttpResult<InviteBonusRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<InviteBonusRec>> call, Response<HttpResult<InviteBonusRec>> response) {
                // Both values come from the same response data, so the paid and unpaid totals
                // always update together.
                viewModel.setCashed(response.body().getData().getCashed());
                viewModel.setNoCashed(response.body().getData().getNoCashed());
            }
        });
    }
}
