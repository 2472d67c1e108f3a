package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.device.ElevatorMonitorActivity;
import com.torremex.hccraftsman.activity.device.TowerMonitorActivity;

/** 机械预警 of one project: opens its tower-crane or elevator monitoring. */
public class MachineNoticeActivity extends BaseActivity {

    /**
     * projectName is only shown. projectId is handed to the monitor pages.
     */
    public static void startActivity(Context context, String projectId, String projectName) {
        Intent intent = new Intent(context, MachineNoticeActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_machine_notice);
        // Captured by both click lambdas. A missing extra passes null on to the monitor pages.
        String projectId = getIntent().getStringExtra("projectId");
        ((TextView) findViewById(R.id.title_tv)).setText("机械预警");
        ((TextView) findViewById(R.id.project_name_tv)).setText(getIntent().getStringExtra("projectName"));
        findViewById(R.id.layout_back).setOnClickListener(v -> finish());
        // Both labels are set here in code, not by the layout.
        TextView tower = (TextView) findViewById(R.id.tower_tv), elevator = (TextView) findViewById(R.id.elevator_tv);
        tower.setText("塔吊监测");
        elevator.setText("人货电梯监测");
        tower.setOnClickListener(v -> TowerMonitorActivity.startActivity(this, projectId));
        elevator.setOnClickListener(v -> ElevatorMonitorActivity.startActivity(this, projectId));
    }
}
