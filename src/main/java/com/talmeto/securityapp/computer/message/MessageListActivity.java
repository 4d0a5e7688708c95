/*
 * Shows the signed-in user's message list with loading, empty and error views. onCreate builds the
 * toolbar and adapter, starts the spinner and calls loadMessageList. That method sends an async
 * request whose callback hands the result to MessageListUpdater on the UI thread. The updater
 * fills the adapter's list and picks a view through showState, and the retry link switches back to
 * the loading view and requests again.
 */
package com.talmeto.securityapp.computer.message;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.message.MessageBiz;
import app.message.MessageItem;
import app.message.MessageListCallback;
import app.util.AppUtils;

import com.talmeto.securityapp.base.ui.BasicActivity;
import com.talmeto.securityapp.rustwrapper.App;
import com.talmeto.securityapp.rustwrapper.api.ResponseResult;
import com.talmeto.securityapp.rustwrapper.api.Response;
import com.talmeto.securityapp.rustwrapper.api.ValueCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import com.talmeto.securityapp.R;

public class MessageListActivity extends BasicActivity {
    public LinearLayout loadingLayout;
    /**
     * States understood by showState; any other value, such as INITIAL_STATE, leaves visibility
     * unchanged.
     */
    public static final int INITIAL_STATE = 0;
    static final int BEING_STATE = 1;
    static final int EMPTY_STATE = 2;
    static final int ERROR_STATE = 3;
    static final int LOADING_STATE = 4;


    /**
     * Row views cached in each inflated row's tag, so getView looks them up once per inflated row.
     */
    class ViewHolder {
        View newFlagView;
        TextView titleView;
        TextView timeView;
        TextView contentView;
    }

    class MessageAdapter extends BaseAdapter {
        /**
         * Replaced as a whole by MessageListUpdater. It is null until the first successful load,
         * and getCount reports that as zero rows.
         */
        public List<MessageItem> messages;

        @Override
        public int getCount() {
            return messages == null ? 0 : messages.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId index messages directly. The ListView calls them only for
            // positions below getCount, so the list is non-null whenever they run.
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means there is no row to reuse, so one is inflated and its holder
            // stored; otherwise the holder is taken from the tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.message_item, null);
                holder = new ViewHolder();
                holder.newFlagView = convertView.findViewById(R.id.new_flag_view);
                holder.titleView = convertView.findViewById(R.id.titleTextView);
                holder.timeView = convertView.findViewById(R.id.timeTextView);
                holder.contentView = convertView.findViewById(R.id.contentTextView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            MessageItem message = messages.get(position);
            holder.titleView.setText("系统消息");
            // Content is parsed as HTML, so markup in the message renders as styled text.
            holder.contentView.setText(Html.fromHtml(message.content));
            // Status 1 shows the new-message marker. Any other status hides it with INVISIBLE,
            // which keeps its space so rows stay aligned.
            if (message.status == 1) {
                holder.newFlagView.setVisibility(View.VISIBLE);
            } else {
                holder.newFlagView.setVisibility(View.INVISIBLE);
            }

            // time is read as milliseconds since the epoch and formatted to the minute in the
            // device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateString = sdf.format(new Date(message.time));
            holder.timeView.setText(dateString);

            return convertView;
        }
    }

    public MessageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // setupToolbar has to come first because it installs the action bar used by
        // getSupportActionBar and by setToolbarTitle's setTitle call.
        setupToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle("消息中心");

        adapter = new MessageAdapter();
        loadingLayout = findViewById(R.id.loadingLayout);
        ListView messageListView = findViewById(R.id.messageListView);
        messageListView.setAdapter(adapter);

        ImageView loadingImageView = findViewById(R.id.loadingImageView);
        // The spinner starts here because the first load runs right away; showState(LOADING_STATE)
        // restarts it for retries.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.loading_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        loadingImageView.startAnimation(operatingAnim);

        View retryTextView = findViewById(R.id.retryTextView);
        retryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to the loading view first hides the error view while the new request
                // is pending.
                showState(LOADING_STATE);
                loadMessageList();
            }
        });

        loadMessageList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadMessageList() {
        // Precondition: a user must be signed in, since currentUser is read directly.
        String userId = App.Inst().getAuth().currentUser.userId;
        final MessageBiz mb = App.Inst().getMessageBiz();
        // Whatever thread the reply arrives on, runOnUiThread moves MessageListUpdater onto the UI
        // thread before it touches any view.
        final ValueCallback callback = new ValueCallback() {
            @Override
            public void onResult(Object result) {
                final ResponseResult response = (ResponseResult) result;
                MessageListActivity.this.runOnUiThread(new MessageListUpdater(MessageListActivity.this, response));
            }
        };
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", userId);
            // Requests the first page, pageNumber 0, of up to 20 messages from base version 0.
            params.put("baseVersion", 0);
            params.put("pageCount", 20);
            params.put("pageNumber", 0);
            params.put("order", 1);
            String json = AppUtils.toUnescapedJson(params);
            App.Inst().BasicApi().invokeCallAsync("auth/get_message_list", json, new MessageListCallback(mb, callback));
        } catch (Exception e) {
            // A failure while building or sending the request is wrapped as an exception response
            // and passed through the same callback, so it reaches MessageListUpdater like a server
            // reply.
            callback.onResult(new ResponseResult<>(Response.buildException(e), null));
        }
    }

    public final void showState(int state) {
        // Views are looked up on every call. Each handled state shows exactly one of the loading,
        // error, empty or list views and hides the other three.
        LinearLayout loadErrorLayout = (LinearLayout)findViewById(R.id.loadErrorView);
        TextView emptyTextLayout = findViewById(R.id.emptyTextView);
        ListView messageListView = findViewById(R.id.messageListView);

        if (state == BEING_STATE) {
            loadingLayout.setVisibility(View.GONE);
            loadErrorLayout.setVisibility(View.GONE);
            emptyTextLayout.setVisibility(View.GONE);
            messageListView.setVisibility(View.VISIBLE);
        } else if (state == EMPTY_STATE) {
            loadingLayout.setVisibility(View.GONE);
            loadErrorLayout.setVisibility(View.GONE);
            emptyTextLayout.setVisibility(View.VISIBLE);
            messageListView.setVisibility(View.GONE);
        } else if (state == ERROR_STATE) {
            loadingLayout.setVisibility(View.GONE);
            loadErrorLayout.setVisibility(View.VISIBLE);
            emptyTextLayout.setVisibility(View.GONE);
            messageListView.setVisibility(View.GONE);
        } else if (state == LOADING_STATE) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadErrorLayout.setVisibility(View.GONE);
            emptyTextLayout.setVisibility(View.GONE);
            messageListView.setVisibility(View.GONE);
            // The animation is reloaded and started on each switch to the loading view, such as
            // after a retry.
            ImageView loadingImageView = findViewById(R.id.loadingImageView);
            Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.loading_anim);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            loadingImageView.startAnimation(operatingAnim);
        }
    }
}
