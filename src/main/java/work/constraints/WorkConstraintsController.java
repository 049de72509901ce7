/*
 * Decides which work ids may run by asking seven b2.c_2 controllers, all built with the
 * application context and one executor, and forwards the result to a c_2 callback. a(List) keeps
 * only ids for which no controller's d(workId) is true and passes them to callback.f; b(List)
 * passes ids straight to callback.b. All methods share one lock.
 */
package work.constraints;

import android.content.Context;

import work.constraints.c_2;

import b2.e_2;
import b2.f_2;
import b2.g_2;
import b2.h_2;

import e2.p_2;

import java.util.ArrayList;
import java.util.List;

import w1.l_2;

public class WorkConstraintsController
  implements b2.c_2.a_2
{
  private static final String TAG = l_2.f("WorkConstraintsTracker");
  private final c_2 callback;
  private final b2.c_2<?>[] constraintControllers;
  private final Object lock;
  
  public WorkConstraintsController(Context context, g2.a_2 executor, c_2 callback)
  {
    Context appContext = context.getApplicationContext();
    this.callback = callback;
    // isWorkEligible walks this array in order and stops at, and logs, the first controller whose
    // d returns true.
    constraintControllers = new b2.c_2[] { new b2.a_2(appContext, executor), new b2.b_2(appContext, executor), new h_2(appContext, executor), new b2.d_2(appContext, executor), new g_2(appContext, executor), new f_2(appContext, executor), new e_2(appContext, executor) };
    lock = new Object();
  }
  
  @Override
  public void a(List<String> workIds)
  {
    // isWorkEligible takes this same lock again inside the loop; Java monitors are reentrant, so
    // the nested entry does not block.
    synchronized (lock)
    {
      List<String> eligibleIds = new ArrayList<>();
      for (String workId : workIds)
      {
        if (isWorkEligible(workId))
        {
          l_2.c().a(TAG, String.format("Constraints met for %s", workId));
          eligibleIds.add(workId);
        }
      }
      // Even with a null callback, eligibility is still checked and logged; an empty workIds list
      // gives callback.f an empty list.
      if (callback != null) {
        callback.f(eligibleIds);
      }
      return;
    }
  }
  
  @Override
  public void b(List<String> workIds)
  {
    synchronized (lock)
    {
      if (callback != null) {
        callback.b(workIds);
      }
      return;
    }
  }
  
  public boolean isWorkEligible(String workId)
  {
    synchronized (lock)
    {
      for (b2.c_2<?> controller : constraintControllers)
      {
        if (controller.d(workId))
        {
          l_2.c().a(TAG, String.format("Work %s constrained by %s", workId, controller.getClass().getSimpleName()));
          return false;
        }
      }
      return true;
    }
  }
  
  public void replaceWorkSpecs(Iterable<p_2> workSpecs)
  {
    synchronized (lock)
    {
      // Three full passes: every controller gets g(null) before any receives the new specs through
      // e, and g(this) follows only once all of them have the specs.
      for (b2.c_2<?> controller : constraintControllers)
      {
        controller.g(null);
      }
      for (b2.c_2<?> controller : constraintControllers)
      {
        controller.e(workSpecs);
      }
      for (b2.c_2<?> controller : constraintControllers)
      {
        controller.g(this);
      }
      return;
    }
  }
  
  public void reset()
  {
    synchronized (lock)
    {
      for (b2.c_2<?> controller : constraintControllers)
      {
        controller.f();
      }
      return;
    }
  }
}
