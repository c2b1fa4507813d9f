/*
 * Shows a two-state card list in which a segment button switches the visible cards between enabled
 * and disabled ones. setupAdapter runs buildCards first, so allCards already holds the enabled
 * subset when the adapter is created around it. After that, allCards is only ever emptied and
 * refilled in place. The segment listener copies one of the two fixed sublists into it and
 * notifies the adapter.
 */
package unnamed;

import com.galretix.czqb.module.mine.dataModel.CardBean;
import com.galretix.czqb.views.OnSegmentSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class CardListCtrl {
    /**
     * Supplies the cardList view that receives the adapter and the segmentButton whose listener
     * switches the two sublists.
     */
    private MineCardActBinder binding;
    private CardListAdapter cardAdapter;
    /**
     * Backing list passed by reference to CardListAdapter; it must be mutated in place, never
     * reassigned, or the adapter would keep showing the old list.
     */
    List<CardBean> allCards = new ArrayList<>();
    /**
     * Filled once by buildCards and never changed afterwards, so switching segments back and forth
     * always restores the same cards in the same order.
     */
    List<CardBean> enabledCards = new ArrayList<>();
    List<CardBean> disabledCards = new ArrayList<>();

    public CardListCtrl(MineCardActBinder binding){
        this.binding = binding;
        //设置卡片列表
        setupAdapter();
        //设置卡片回调
        binding.segmentButton.setOnSegmentSelectedListener(new OnSegmentSelectedListener() {
            @Override
            public void onSegmentSelected(boolean isOn) {
                // Clearing first keeps the two sublists from piling up on repeated taps; with 11
                // enabled cards, tapping "on" twice still shows 11, not 22.
                allCards.clear();
                if(isOn){//可用
                    allCards.addAll(enabledCards);
                    cardAdapter.notifyDataSetChanged();
                }else{//不可用
                    allCards.addAll(disabledCards);
                    cardAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Order matters: buildCards fills allCards before the adapter is built, so the first layout
     * already shows the enabled cards without a notify call.
     */
    private void setupAdapter(){
        buildCards();
        cardAdapter = new CardListAdapter(allCards);
        binding.cardList.setAdapter(cardAdapter);
    }

    /**
     * 构建两个集合的卡片
     */
    private void buildCards() {
        CardBean cardBean1 = new CardBean("有效期:2018.01.01-2018.02.01", "30", "1",false);
        CardBean cardBean2 = new CardBean("有效期:2019.01.01-2018.02.01", "10", "1",true);
        CardBean cardBean3 = new CardBean("有效期:2018.01.01-2018.02.01", "0.08%", "2",false);
        CardBean cardBean4 = new CardBean("有效期:2017.01.01-2018.02.01", "30", "1",true);
        CardBean cardBean5 = new CardBean("有效期:2019.01.01-2018.02.01", "0.05%", "2",false);
        CardBean cardBean6 = new CardBean("有效期:2018.01.01-2018.02.01", "10", "1",true);
        CardBean cardBean7 = new CardBean("有效期:2018.01.01-2018.02.01", "30", "1",true);
        CardBean cardBean8 = new CardBean("有效期:2018.01.01-2018.02.01", "30", "1",true);
        CardBean cardBean9 = new CardBean("有效期:2018.01.01-2018.02.01", "20", "1",true);
        CardBean cardBean10 = new CardBean("有效期:2018.01.01-2018.02.01", "30", "1",true);
        CardBean cardBean11 = new CardBean("有效期:2018.01.01-2018.02.01", "20", "1",true);
        CardBean cardBean12 = new CardBean("有效期:2018.01.01-2018.02.01", "30", "1",true);
        CardBean cardBean13 = new CardBean("有效期:2018.01.01-2018.02.01", "20", "1",true);
        CardBean cardBean14 = new CardBean("有效期:2018.01.01-2018.02.01", "20", "1",true);
        // Fourteen sample cards; cards 1, 3 and 5 are built with enable false, so the split below
        // yields 11 enabled and 3 disabled, in insertion order.
        allCards.add(cardBean1);
        allCards.add(cardBean2);
        allCards.add(cardBean3);
        allCards.add(cardBean4);
        allCards.add(cardBean5);
        allCards.add(cardBean6);
        allCards.add(cardBean7);
        allCards.add(cardBean8);
        allCards.add(cardBean9);
        allCards.add(cardBean10);
        allCards.add(cardBean11);
        allCards.add(cardBean12);
        allCards.add(cardBean13);
        allCards.add(cardBean14);
        for(CardBean card:allCards){
            if(card.isEnable()){
                enabledCards.add(card);
            }else{
                disabledCards.add(card);
            }
        }
        //全部清空
        allCards.clear();
        //添加已启用的(默认打开时显示已启用的)
        allCards.addAll(enabledCards);
    }


}
