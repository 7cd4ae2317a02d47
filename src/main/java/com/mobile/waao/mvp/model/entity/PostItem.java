package com.mobile.waao.mvp.model.entity;

import java.io.Serializable;

//视频与图片

public class PostItem extends PostDetailData implements Serializable {
  //不做任何操作
}
