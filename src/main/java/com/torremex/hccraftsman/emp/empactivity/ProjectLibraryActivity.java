package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empfragment.ProjectLibraryFragment;

/**
 * 项目人员库: hosts ProjectLibraryFragment, the workers of the project (menu code 102).
 */
public class ProjectLibraryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_my_attendance layout. It must contain tv_title, ll_back and
        // fl_content.
        setContentView(R.layout.activity_my_attendance);
        ((TextView) findViewById(R.id.tv_title)).setText("项目人员库");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // Added only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            ProjectLibraryFragment fragment = new ProjectLibraryFragment(0, getIntent().getStringExtra("projectId"));
            fragment.setTabPos(0);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }

    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectLibraryActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
