/*
 * Provides a bottom popup for searching and picking users. onCreate binds the views, attaches the
 * adapter and loads the first list. The search icon copies the typed text into userName and
 * reloads the list with it, priv and dept_id. The confirm button passes the adapter's
 * comma-terminated id and name strings to the callback, then dismisses the popup. The adapter owns
 * the rows and the selection, and it reapplies the remembered ids to each newly loaded list.
 */
package com.td.android.dzta.view.system;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.UserCallBack;
import com.td.android.dzta.net.ta.model.UserModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class UserChoiceDialog extends BottomPopupView {
    private Context mContext;//上下文
    private EditText mUserName;
    /**
     * Holds the last searched text, not the live field content; it changes only when the search
     * icon is tapped.
     */
    private String userName = "";//用户姓名
    private String priv = "";//权限编号
    private String dept_id = "";//部门编号

    private TextView mSureTV;
    private UserAdapter adapter;
    private SwipeRecyclerView mUserList;
    private OnClickSureCallBack mOnClickSureCallBack;
    private ImageView mSearchIV;

    public UserChoiceDialog(Context context,
                            String hadChoiceUserId,
                            String priv,
                            String dept_id,
                            boolean is_mul,
                            OnClickSureCallBack mOnClickSureCallBack) {
        super(context);
        this.mOnClickSureCallBack = mOnClickSureCallBack;
        this.mContext = context;
        this.priv = priv;
        this.dept_id = dept_id;
        // The adapter is built here rather than in onCreate, so it holds the preselection before
        // any data arrives.
        adapter = new UserAdapter(mContext,hadChoiceUserId,is_mul);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mUserName = findViewById(R.id.userName);
        mUserList = findViewById(R.id.userList);
        mSureTV = findViewById(R.id.sureTV);
        mSearchIV = findViewById(R.id.searchIV);
        initList();
        getData();
        mSureTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickSureCallBack.onCallBack(adapter.getHadClickUserID(),adapter.getHadClickUserName());
                dismiss();
            }
        });
        mSearchIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                userName = mUserName.getText().toString();
                getData();
            }
        });
        // Raises the keyboard on every focus change, whether focus is gained or lost.
        mUserName.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The cast requires the dialog's context to be an Activity, or this throws.
                KeyboardUtils.showSoftInput((Activity) mContext);
            }
        });
    }

    public void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mUserList.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mUserList.setAdapter(adapter);
    }

    /**
     * Each call makes a new TaApi request. A success replaces the whole list through upDate, while
     * a failure leaves the current rows as they were.
     */
    public void getData() {
        new TaApi(mContext).getUserList(userName, priv, dept_id, new UserCallBack() {
            @Override
            public void onSuccess(UserModel data) {
                adapter.upDate(data.getData());
            }
            @Override
            public void onFail(String msg) {
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sys_choice_user;
    }

    /**
     * Selection is kept in three places that must agree: each row's checkd flag,
     * hadChoiceUserList of rows, and the hadChoiceUserId array used to mark rows in the next
     * loaded list.
     */
    public static class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {
        private Context mContext;
        private String[] hadChoiceUserId = null;//已经选择的人员
        private ArrayList<UserModel.DataDTO> hadChoiceUserList;
        private boolean is_mul = false;
        private List<UserModel.DataDTO> mData;

        /**
         * Splitting drops trailing empty strings, so "12,34," becomes ["12","34"]. The output of
         * getHadClickUserID therefore reads back cleanly as a preselection.
         */
        public UserAdapter(Context mContext, String hadChoiceUserId, boolean is_mul) {
            if (hadChoiceUserId == null) {
                hadChoiceUserId = "";
            }
            this.hadChoiceUserId = hadChoiceUserId.split(",");
            this.mContext = mContext;
            this.is_mul = is_mul;
            this.mData = new ArrayList<UserModel.DataDTO>();
            this.hadChoiceUserList = new ArrayList<UserModel.DataDTO>();
        }

        /**
         * Empties the rows only; the selected list and id array are kept.
         */
        public void cleanData() {
            this.mData = new ArrayList<UserModel.DataDTO>();
            notifyDataSetChanged();
        }

        /**
         * For each row whose user_id appears in hadChoiceUserId, sets the check flag and appends
         * the row to hadChoiceUserList unless a row with that id is already there. Rows selected
         * from an earlier list stay in hadChoiceUserList until the next add or cancel rebuilds it.
         */
        public void upDate(List<UserModel.DataDTO> mData) {
            if (mData == null) {
                mData = new ArrayList<UserModel.DataDTO>();
            }
            this.mData = mData;
            for (int i = 0; i < this.mData.size(); i++) {
                // This loop nests inside the row loop and around a scan of the selected list, so
                // the cost grows as rows × remembered ids × selected rows.
                for (int j = 0; j < hadChoiceUserId.length; j++) {
                    if (mData.get(i).getUser_id().equals(hadChoiceUserId[j])) {
                        mData.get(i).setCheckd(1);
                        boolean hadIn = false;
                        for (int k = 0; k < hadChoiceUserList.size(); k++) {
                            if (hadChoiceUserList.get(k).getUser_id().equals(mData.get(i).getUser_id())) {
                                hadIn = true;
                            }
                        }
                        if (!hadIn) {
                            hadChoiceUserList.add(mData.get(i));
                        }
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Appends each selected id followed by a comma, so ids 12 and 34 give "12,34,". An empty
         * selection gives an empty string.
         */
        public String getHadClickUserID() {
            String ids = "";
            for (UserModel.DataDTO data : hadChoiceUserList) {
                ids += data.getUser_id() + ",";
            }
            return ids;
        }

        /**
         * Builds the names the same way and in the same order as the ids, so the two strings line
         * up entry by entry.
         */
        public String getHadClickUserName() {
            String names = "";
            for (UserModel.DataDTO data : hadChoiceUserList) {
                LogUtils.e(data.getUser_name());
                names += data.getUser_name() + ",";
            }
            return names;
        }

        /**
         * Sets the array to null. The click handler calls addOneChoice straight after this, which
         * rebuilds the array before upDate can read it.
         */
        public void cleanChoice() {
            hadChoiceUserList = new ArrayList<UserModel.DataDTO>();
            hadChoiceUserId = null;
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setCheckd(0);
            }
        }

        /**
         * Sets the flag first, then rebuilds both the selected list and the id array from the
         * flags of the current rows only.
         */
        public void addOneChoice(int position) {
            mData.get(position).setCheckd(1);
            hadChoiceUserList = new ArrayList<UserModel.DataDTO>();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getCheckd() == 1) {
                    hadChoiceUserList.add(mData.get(i));
                }
            }
            LogUtils.e("选中的人数" + hadChoiceUserList.size());
            hadChoiceUserId = new String[hadChoiceUserList.size()];
            for (int i = 0; i < hadChoiceUserList.size(); i++) {
                hadChoiceUserId[i] = hadChoiceUserList.get(i).getUser_id();
            }
        }

        /**
         * Mirrors addOneChoice but clears the flag, so the rebuilt list and array leave this row
         * out.
         */
        public void cancelOneChoice(int position, UserModel.DataDTO data) {
            mData.get(position).setCheckd(0);
            hadChoiceUserList = new ArrayList<UserModel.DataDTO>();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getCheckd() == 1) {
                    hadChoiceUserList.add(mData.get(i));
                }
            }
            LogUtils.e("选中的人数" + hadChoiceUserList.size());
            hadChoiceUserId = new String[hadChoiceUserList.size()];
            for (int i = 0; i < hadChoiceUserList.size(); i++) {
                hadChoiceUserId[i] = hadChoiceUserList.get(i).getUser_id();
            }
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sys_user, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.mName.setText(mData.get(position).getUser_name());
            if (mData.get(position).getCheckd() == 1) {
                holder.mCheck.setVisibility(View.VISIBLE);
            } else {
                holder.mCheck.setVisibility(View.GONE);
            }
            // The listener captures the bound position and reads the row at that index when
            // tapped.
            holder.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e("is_mul = " + is_mul);
                    LogUtils.e("getCheckd = " + mData.get(position).getCheckd());
                    if (mData.get(position).getCheckd() == 1) {
                        holder.mCheck.setVisibility(View.GONE);
                        cancelOneChoice(position, mData.get(position));
                    } else {
                        // In single mode the earlier pick is cleared first. For example, with row
                        // 2 checked and row 5 tapped, cleanChoice unflags row 2, then addOneChoice
                        // leaves only row 5's id in the array.
                        if (!is_mul) {
                            cleanChoice();
                        }
                        holder.mCheck.setVisibility(View.VISIBLE);
                        addOneChoice(position);
                    }
                    // A full refresh is needed because cleanChoice may have unflagged other rows
                    // whose check marks are still showing.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Guards against a null list and reports zero rows in that case.
            return mData == null ? 0 : mData.size();
        }

        public UserModel.DataDTO getOneData(int pos) {
            return mData.get(pos);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Keeps the row's root view so the whole row can take the click listener.
             */
            View view;
            TextView mName;
            ImageView mCheck;

            ViewHolder(View view) {
                super(view);
                this.view = view;
                mName = view.findViewById(R.id.name);
                mCheck = view.findViewById(R.id.check);
            }
        }
    }

    /**
     * Receives the comma-terminated id and name strings built by the adapter.
     */
    public interface OnClickSureCallBack {
        void onCallBack(String user_id, String user_name);
    }

}
