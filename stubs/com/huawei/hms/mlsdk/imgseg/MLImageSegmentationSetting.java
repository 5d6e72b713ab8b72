package com.huawei.hms.mlsdk.imgseg;

/**
 * Stand-in for Huawei ML Kit's MLImageSegmentationSetting; the stand-in analyzer ignores its
 * options.
 */
public class MLImageSegmentationSetting
{
    public static class Factory
    {
        public Factory setExact(boolean exact)
        {
            return this;
        }

        public Factory setAnalyzerType(int type)
        {
            return this;
        }

        public Factory setScene(int scene)
        {
            return this;
        }

        public MLImageSegmentationSetting create()
        {
            return new MLImageSegmentationSetting();
        }
    }
}
