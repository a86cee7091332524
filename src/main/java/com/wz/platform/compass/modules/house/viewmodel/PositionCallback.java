/*
 * Finishes a compass position update once the compass info list has loaded; this is the deferred
 * branch of HouseConfirmPositionViewModel.refreshPositions. invoke receives the list, and
 * updatePositions stores it on the calculator and builds or refreshes the cached beans. It then
 * derives the direction, chaoXiang and zuoXiang strings for the view model, publishes the
 * direction, and clears the source calculator's updating flag so later headings are processed
 * again.
 */
package com.wz.platform.compass.modules.house.viewmodel;

import com.wz.platform.compass.modules.smart.entity.SmartCompassInfo;
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.core.CompassCalculator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PositionCallback implements Function1{
  final CompassCalculator sourceCalculator;
  /**
   * When true, only the first four infos (indices 0 to 3) are used.
   */
  final boolean limited;
  final float degree;
  final HouseConfirmPositionViewModel viewModel;
  /**
   * This heading is used for the facing direction, while degree is used for the item positions;
   * the view model passes the same value for both.
   */
  final float baseDegree;
  final CompassCalculator calculator;

  public PositionCallback(
      CompassCalculator calculator,
      CompassCalculator sourceCalculator,
      boolean limited,
      float degree,
      HouseConfirmPositionViewModel viewModel,
      float baseDegree
  ) {
    this.sourceCalculator = sourceCalculator;
    this.limited = limited;
    this.degree = degree;
    this.viewModel = viewModel;
    this.baseDegree = baseDegree;
    this.calculator = calculator;
  }

  public final void updatePositions(List infos) {
    Intrinsics.checkNotNullParameter(infos, "it");

    // Storing the list lets later headings take the direct path in refreshPositions instead of
    // loading the list again.
    this.calculator.setInfoList(infos);
    List beans = new ArrayList();
    int index = 0;
    CompassCalculator source = this.sourceCalculator;

    for (Object item : infos) {
      int currentIndex = index + 1;
      if (index < 0) CollectionsKt.throwIndexOverflow();

      SmartCompassInfo info = (SmartCompassInfo) item;
      if (this.limited && index > 3) break;

      SmartCompassInfoBean bean = source.getBeanCache().get(info.getIdentifier());
      String title = info.getTitle();
      float degree = this.degree;
      String itemPos = source.formatPosition(degree, info);
      // The opposite bearing: 200 gives 20 and 90 gives 270.
      String itemLoc = source.formatPosition(degree > 180.0F ? degree - 180 : degree + 180, info);
      boolean showUnlockBtn = !source.isUnlocked();

      if (bean == null) {
        bean = new SmartCompassInfoBean(title, itemPos, itemLoc, showUnlockBtn);
        source.getBeanCache().put(info.getIdentifier(), bean);
      } else {
        bean.setTitle(title);
        bean.setItemPos(itemPos);
        bean.setItemLoc(itemLoc);
        bean.setShowUnlockBtn(showUnlockBtn);
      }
      beans.add(bean);
      index = currentIndex;
    }

    SmartCompassInfoBean bean1 = (SmartCompassInfoBean) CollectionsKt.getOrNull(beans, 0);
    String firstPos = (bean1 != null) ? bean1.getItemPos() : null;
    String direction = "";
    if (firstPos == null) firstPos = "";
    SmartCompassInfoBean bean2 = (SmartCompassInfoBean) CollectionsKt.getOrNull(beans, 1);
    if (bean2 != null) {
      direction = bean2.getItemPos();
      if (direction == null) direction = "";
    }

    direction = direction + firstPos;
    HouseConfirmPositionViewModel vm = this.viewModel;
    vm.setDirection(direction);
    CompassCalculator calc = CompassCalculator.getInstance();
    vm.setChaoXiang(calc.formatDirection(this.baseDegree, firstPos));

    SmartCompassInfoBean bean3 = (SmartCompassInfoBean) CollectionsKt.getOrNull(beans, 3);
    // The fourth position, or empty when there are fewer than four beans or that bean has no
    // position.
    String zuoXiang = (bean3 == null || (bean3.getItemPos() == null)) ? "" : bean3.getItemPos();
    vm.setZuoXiang(zuoXiang);
    // setValue must run on the main thread, so invoke has to be called there.
    this.viewModel.getDirectionLiveData().setValue(this.viewModel.getDirection());
    // Clearing the flag last releases the guard set in refreshPositions; while it stays set, every
    // later heading is ignored.
    this.sourceCalculator.setUpdating(false);
  }

  @Override
  public Object invoke(Object value) {
    updatePositions((java.util.List) value);
    return Unit.INSTANCE;
  }
}
