// Stand-in for the analytics SDK's enum, which no registry here serves: only the constant that
// ExposureCheckTypeMap uses.
package com.bytedance.applog.exposure;

public enum ExposureCheckType {
	THROTTLE
}
