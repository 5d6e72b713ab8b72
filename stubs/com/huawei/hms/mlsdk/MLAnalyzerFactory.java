package com.huawei.hms.mlsdk;

import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

/**
 * Stand-in for Huawei ML Kit's MLAnalyzerFactory: hands out the segmentation analyzer.
 */
public class MLAnalyzerFactory
{
    private static final MLAnalyzerFactory INSTANCE = new MLAnalyzerFactory();

    public static MLAnalyzerFactory getInstance()
    {
        return INSTANCE;
    }

    /**
     * Ignores the setting, unlike ML Kit, which applies it.
     */
    public MLImageSegmentationAnalyzer getImageSegmentationAnalyzer(MLImageSegmentationSetting setting)
    {
        return new MLImageSegmentationAnalyzer();
    }
}
