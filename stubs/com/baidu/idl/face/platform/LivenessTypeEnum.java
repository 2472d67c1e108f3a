// Stand-in for the Baidu face SDK: liveness actions.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    HeadUp
}
