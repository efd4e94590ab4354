package com.td.android.dzta.net.ta.model;

import java.util.List;

/**
 * Reply of feedBack, the feedback form: the proposal's details (the fields of a saved feedback,
 * as TaFeedBackInfoModel has them) and the four option lists, each of {name, label} options.
 */
public class TaFeeddBackModel extends DataModel<TaFeedBackInfoModel.DataDTO> {

    private List<ReplyInfoModel.ReplyTypeDTO> yj_select;
    private List<ReplyInfoModel.ReplyTypeDTO> td_select;
    private List<ReplyInfoModel.ReplyTypeDTO> ls_select;
    private List<ReplyInfoModel.ReplyTypeDTO> my_select;

    public List<ReplyInfoModel.ReplyTypeDTO> getYj_select() {
        return yj_select;
    }

    public void setYj_select(List<ReplyInfoModel.ReplyTypeDTO> yj_select) {
        this.yj_select = yj_select;
    }

    public List<ReplyInfoModel.ReplyTypeDTO> getTd_select() {
        return td_select;
    }

    public void setTd_select(List<ReplyInfoModel.ReplyTypeDTO> td_select) {
        this.td_select = td_select;
    }

    public List<ReplyInfoModel.ReplyTypeDTO> getLs_select() {
        return ls_select;
    }

    public void setLs_select(List<ReplyInfoModel.ReplyTypeDTO> ls_select) {
        this.ls_select = ls_select;
    }

    public List<ReplyInfoModel.ReplyTypeDTO> getMy_select() {
        return my_select;
    }

    public void setMy_select(List<ReplyInfoModel.ReplyTypeDTO> my_select) {
        this.my_select = my_select;
    }
}
