package com.bralevo.activity

/**
 * The media-stream SDK's detail screen host: AlberiaApplication.initMdStream hands this class to
 * MdStream as its stream-details activity and as one of its native stream activities, and the SDK
 * opens it for a stream's detail page.
 */
class MediumDetailsActivity : BaseFragmentActivity()
