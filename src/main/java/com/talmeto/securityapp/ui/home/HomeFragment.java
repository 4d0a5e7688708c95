/*
 * Builds the home screen. It inflates the layout, looks up four required buttons one after
 * another, wraps them in a HomeBinding and attaches click handlers. The login button navigates to
 * a router path, and the auth button fetches AuthService from the router and calls it. If any
 * button is missing, the view is not built, and a NullPointerException names the first missing id.
 * onDestroyView drops the binding so it does not outlive the view.
 */
package com.talmeto.securityapp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talmeto.securityapp.R;

import auth.AuthService;

import databinding.HomeBinding;

import router.core.Router;


import app.util.AppUtils;

public class HomeFragment extends Fragment {

    public HomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        app.profile.HomeFragment homeViewModel =
                new ViewModelProvider(this).get(app.profile.HomeFragment.class);

        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.call_auth_service;
        Button callAuthService = (Button) AppUtils.findChildView(root, R.id.call_auth_service);
        if (callAuthService != null) {
            // missingId is advanced just before each lookup, so it always names the button whose
            // lookup is about to run.
            missingId = R.id.jump_to_login;
            Button jumpToLogin = (Button) AppUtils.findChildView(root, R.id.jump_to_login);
            if (jumpToLogin != null) {
                missingId = R.id.launch_h5;
                Button launchH5 = (Button) AppUtils.findChildView(root, R.id.launch_h5);
                if (launchH5 != null) {
                    missingId = R.id.launch_hybird;
                    Button launchHybird = (Button) AppUtils.findChildView(root, R.id.launch_hybird);
                    if (launchHybird != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        binding = new HomeBinding(rootLayout, callAuthService, jumpToLogin, launchH5, launchHybird);

                        jumpToLogin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               // Navigation goes through the router by path string, so the path
                               // must match a registered route.
                               Router.getInstance().createPostcard("/qaxauth/ui/name_password_login").navigate();
                            }
                        });

                        binding.callAuthService.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The service is resolved on every click rather than cached in the
                                // fragment.
                                AuthService authService = Router.getInstance().getService(AuthService.class);
                                authService.call("sd", "test");
                            }
                        });

                        binding.launchH5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                        return rootLayout;
                    }
                }
            }
        }
        // If launch_h5 is absent, for example, the first two lookups succeed and missingId holds
        // launch_h5. The message then shows that resource's full name.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view hierarchy; onCreateView builds a fresh
        // binding when the view is recreated.
        binding = null;
    }
}
