/*
 * Shows a dialog with four buttons that open developer pages on the Play Store, using developer
 * ids loaded through Volley from a JSON file on a server. onCreateView hides the buttons, shows a
 * spinner and starts the request. A successful parse stores a verify number and four ids, then
 * reveals the buttons; a parse or network failure hides the spinner and shows a retry button.
 * Retry cancels the tagged request, checks Google Play services, may update the security provider,
 * and then fetches again. A store button opens a page only after a verify number above zero has
 * been loaded.
 */
package com.welbetra.saad_mohsen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for all six buttons it wires up, dispatching on view id in onClick.
 */
public class My_app_add_class extends DialogFragment implements
    View.OnClickListener{
    //json  strings=====================
    private static final String TAG_json_moreapps = "MyTag_moreapps_json";
    /**
     * Full URL of the JSON file, made by appending "more-apps.json" to the base URL from
     * ApiHelper; it is fixed when the class is loaded.
     */
    private  static final String myfilee_more_apps =(ApiHelper.my_f_u_more_apps+"more-apps.json");
    /**
     * Belongs to this dialog: a new queue is created for each fetch, pending requests are
     * cancelled by tag on retry, and the queue is stopped in onDestroyView.
     */
    RequestQueue requestQueue_moreapps ;
    /**
     * Gates the store buttons: reset to 0 in onCreateView and then set from the server, so their
     * clicks do nothing until a value above zero arrives.
     */
    int to_code_server_verify_number;

    //widget
    ProgressBar my_spinner_more_apps;
    Button more_apps_1,more_apps_2,more_apps_3,more_apps_4;
    Button btu_exit,btu_retry_morapps;
    /**
     * Developer ids taken from server_more_apps entries 0 to 3, in that order, and appended to the
     * store URLs in onClick.
     */
    String server_more_apps_server_path1,server_more_apps_server_path2,server_more_apps_server_path3,server_more_apps_server_path4;

    View form;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        form =inflater.inflate(R.layout.my_app_ad , container, false);

        btu_exit = form.findViewById(R.id.btu_exit);
        more_apps_1 = form.findViewById(R.id.more_apps_1);
        more_apps_2= form.findViewById(R.id.more_apps_2);
        more_apps_3= form.findViewById(R.id.more_apps_3);
        more_apps_4= form.findViewById(R.id.more_apps_4);
         btu_retry_morapps = form.findViewById(R.id.btu_retry_morapps);
         // Every control except the spinner starts hidden, including the exit button, so the
         // dialog shows only the spinner until the request ends.
         btu_retry_morapps.setVisibility( View.GONE);
        more_apps_1.setVisibility( View.GONE);
        more_apps_2.setVisibility( View.GONE);
        more_apps_3.setVisibility( View.GONE);
        more_apps_4.setVisibility( View.GONE);
        btu_exit.setVisibility( View.GONE);
        my_spinner_more_apps=form.findViewById(R.id.my_spinner_more_apps);
        my_spinner_more_apps.setVisibility( View.VISIBLE);
        // Reset on each view creation, so a new view starts with the store buttons gated off.
        to_code_server_verify_number =0;

        btu_exit.setOnClickListener(this);
        more_apps_1.setOnClickListener(this);
        more_apps_2.setOnClickListener(this);
        more_apps_3.setOnClickListener(this);
        more_apps_4.setOnClickListener(this);
        btu_retry_morapps.setOnClickListener(this);


            // Fetches right away; Volley delivers the reply later on the main thread, where it
            // updates the views set up above.
            my_json_call_more_apps();







        return form;
    }

    @Override
    public void onClick(View v) {


        if (v.getId()==R.id.btu_exit)
        {

            dismiss();

        }

        if (v.getId()==R.id.more_apps_1 && to_code_server_verify_number >0)

        {
            try {

                Intent viewIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse( "market://developer?id=" + server_more_apps_server_path1));
                startActivity(viewIntent);

            } catch (ActivityNotFoundException e) {
                // ActivityNotFoundException means nothing on the device handles the market scheme,
                // so the same developer page is opened as an https web URL instead.
                startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse( "https://play.google.com/store/apps/developer?id=" + server_more_apps_server_path1)));
            }

        }


        // The second, third and fourth buttons follow the same pattern, each using its own stored
        // id.
        if (v.getId()==R.id.more_apps_2 && to_code_server_verify_number >0)

        {
            try {

                Intent viewIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse( "market://developer?id=" + server_more_apps_server_path2));
                startActivity(viewIntent);

            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse( "https://play.google.com/store/apps/developer?id=" + server_more_apps_server_path2)));
            }

        }

        if (v.getId()==R.id.more_apps_3 && to_code_server_verify_number >0)

        {
            try {

                Intent viewIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse( "market://developer?id=" + server_more_apps_server_path3));
                startActivity(viewIntent);

            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse( "https://play.google.com/store/apps/developer?id=" + server_more_apps_server_path3)));
            }

        }

        if (v.getId()==R.id.more_apps_4 && to_code_server_verify_number >0)

        {
            try {

                Intent viewIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse( "market://developer?id=" + server_more_apps_server_path4));
                startActivity(viewIntent);

            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse( "https://play.google.com/store/apps/developer?id=" + server_more_apps_server_path4)));
            }

        }

        // Retry is not gated by the verify number, because it is only shown after a failed load.
        if (v.getId()==R.id.btu_retry_morapps)

        {

            more_apps_retray_button();


        }

    }//end of onclick==========




//=============================================================
//======= fetch the more apps json file from the server//==========================

    public void my_json_call_more_apps() {

        Log.d("TAG_myFiles_j", "value1  " + myfilee_more_apps);

        // Cancel any pending request by tag and stop the old queue before building a new one, so a
        // late reply from an earlier call cannot update the views.
        if (requestQueue_moreapps != null) {
            requestQueue_moreapps.cancelAll(TAG_json_moreapps);
            requestQueue_moreapps.stop();
            requestQueue_moreapps = null;
        }

        // A new queue starts its own network and cache threads; the old queue is stopped above
        // first, so this dialog keeps one active queue at a time.
        requestQueue_moreapps = Volley.newRequestQueue(requireActivity());

        JsonObjectRequest jsObjRequest = new JsonObjectRequest
            (Request.Method.GET, myfilee_more_apps, null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    try {
                        // Expects "verify_number" holding at least one object with an int
                        // "server_verify_number", and "server_more_apps" holding at least four
                        // objects with "more_apps_server_path". A missing key or a shorter array
                        // throws JSONException, which stops the spinner and shows the retry
                        // button.
                        JSONArray jsonArray_to_code_server = response.getJSONArray("verify_number");
                        JSONObject json_to_code_server = jsonArray_to_code_server.getJSONObject(0);
                        to_code_server_verify_number = json_to_code_server.getInt("server_verify_number");


                        //Server more apps=========================
                        JSONArray jsonArray_server_more_apps = response.getJSONArray("server_more_apps");

                        JSONObject jsonobject_devoloper_1 = jsonArray_server_more_apps.getJSONObject(0);
                        server_more_apps_server_path1 = jsonobject_devoloper_1.getString("more_apps_server_path");

                        JSONObject jsonobject_devoloper_2 = jsonArray_server_more_apps.getJSONObject(1);
                        server_more_apps_server_path2 = jsonobject_devoloper_2.getString("more_apps_server_path");

                        JSONObject jsonobject_devoloper_3 = jsonArray_server_more_apps.getJSONObject(2);
                        server_more_apps_server_path3 = jsonobject_devoloper_3.getString("more_apps_server_path");

                        JSONObject jsonobject_devoloper_4 = jsonArray_server_more_apps.getJSONObject(3);
                        server_more_apps_server_path4 = jsonobject_devoloper_4.getString("more_apps_server_path");


                        //spinner hidden, buttons shown===========================
                        my_spinner_more_apps.setVisibility( View.GONE);
                        // Retry is hidden again because this success may follow a retry that had
                        // shown it.
                        btu_retry_morapps.setVisibility( View.GONE);

                        more_apps_1.setVisibility( View.VISIBLE);
                        more_apps_2.setVisibility( View.VISIBLE);
                        more_apps_3.setVisibility( View.VISIBLE);
                        more_apps_4.setVisibility( View.VISIBLE);
                        btu_exit.setVisibility( View.VISIBLE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On a parse failure, only the spinner and the retry button change
                        // visibility.
                        my_spinner_more_apps.setVisibility( View.GONE);
                        btu_retry_morapps.setVisibility( View.VISIBLE);

                    }

                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Log.e("TAG_kkk", error.toString());
                    // getActivity() is null once the fragment is detached; the check skips the
                    // view updates, the Toast and getString, which need an attached context.
                    if (getActivity()!=null) {
                        more_apps_1.setVisibility( View.GONE);
                        more_apps_2.setVisibility( View.GONE);
                        more_apps_3.setVisibility( View.GONE);
                        more_apps_4.setVisibility( View.GONE);
                        btu_exit.setVisibility( View.GONE);

                        Toast.makeText(getActivity(), getString(R.string.toast_week_connection), Toast.LENGTH_SHORT).show();
                        my_spinner_more_apps.setVisibility( View.GONE);
                        btu_retry_morapps.setVisibility( View.VISIBLE);

                    }

                }
            });


    // Allows one retry after the first attempt. DefaultRetryPolicy grows the timeout by the
    // backoff multiplier (1 by default): the first attempt waits 5000 ms and the second 5000 +
    // 5000 × 1 = 10000 ms, so an unreachable server reports an error after about 15 seconds.
    int retry_one_count_jsonfile = 1;
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
            retry_one_count_jsonfile,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    // The tag lets cancelAll, both in the retry path and at the start of the next fetch, drop this
    // request.
    jsObjRequest.setTag(TAG_json_moreapps);
        requestQueue_moreapps.add(jsObjRequest);

}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog's queue stops its threads when the dialog goes.
        if (requestQueue_moreapps != null) {
            requestQueue_moreapps.stop();
        }
    }

    //============= on click retray button===========
    public void more_apps_retray_button() {
        // The spinner is shown before the checks so progress is visible while the provider update
        // runs; that update blocks the calling thread.
        my_spinner_more_apps.setVisibility( View.VISIBLE);

        // Cancel the request if it is in progress
        if (requestQueue_moreapps != null) {
            requestQueue_moreapps.cancelAll(TAG_json_moreapps);
        }//endIf


        // Each path below ends by fetching again, with the catch paths doing so only while
        // attached. The Play services result only decides whether a security provider update is
        // tried first.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(requireActivity());
        if (resultCode != ConnectionResult.SUCCESS) {
            try {
                // installIfNeeded updates the device's security provider through Play services,
                // which can let TLS connections to the server succeed on older devices.
                ProviderInstaller.installIfNeeded(requireActivity()) ;
                Log.d("TAG_KKK_TAG0", "  ok ");

                my_spinner_more_apps.setVisibility( View.VISIBLE);
                //json request
                my_json_call_more_apps();


            } catch (GooglePlayServicesRepairableException e) {
                // A repairable error posts a system notification that lets the user fix Play
                // services, and the fetch still goes ahead.
                googleApiAvailability.showErrorNotification(
                    requireActivity(), e.getConnectionStatusCode());
                Log.d("TAG_KKK_TAG1", "  " + e.getConnectionStatusCode());
                if(getActivity()!=null) {
                    my_spinner_more_apps.setVisibility( View.VISIBLE);
                    //json request
                    my_json_call_more_apps();
                }

            } catch (GooglePlayServicesNotAvailableException e ) {
                // When Play services cannot be used at all, the fetch is still tried with the
                // existing security provider.
                Log.d("TAG_KKK_TAG2", "  " + e);
                if(getActivity()!=null) {
                    my_spinner_more_apps.setVisibility( View.VISIBLE);
                    //json request
                    my_json_call_more_apps();
                }
            }
        } else {
            Log.d("TAG_KKK_TAG0", "  ok ");
            my_spinner_more_apps.setVisibility( View.VISIBLE);
            //json request
            my_json_call_more_apps();
        }



    }






}
