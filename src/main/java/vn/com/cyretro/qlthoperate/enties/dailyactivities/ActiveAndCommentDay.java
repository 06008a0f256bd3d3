/*
 * Realm-stored record tying a date, a string date ID and a RealmList of ActivityPlanByGroup
 * together. Each public getter and setter delegates to a realmGet$/realmSet$ accessor. Realm's
 * generated proxy subclass overrides these accessors so that managed objects read and write the
 * database. On an unmanaged instance they just touch the plain fields.
 */
package vn.com.cyretro.qlthoperate.enties.dailyactivities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_qlthoperate_enties_dailyactivities_ActiveAndCommentDayRealmProxyInterface;

import java.util.Date;

import vn.com.cyretro.qlthoperate.enties.ActivityPlanByGroup;

public class ActiveAndCommentDay extends RealmObject
  implements vn_com_cyretro_qlthoperate_enties_dailyactivities_ActiveAndCommentDayRealmProxyInterface
{
  private Date date;
  private String dateId;
  private RealmList<ActivityPlanByGroup> planByGroups;
  
  /**
   * Leaves dateId unset (null), so callers must set it separately.
   */
  public ActiveAndCommentDay(RealmList<ActivityPlanByGroup> paramRealmList, Date paramDate)
  {
    // When Realm builds a managed proxy, this injects its context before any setter runs, so the
    // realmSet$ calls below reach the proxy.
    if ((this instanceof RealmObjectProxy)) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }
    realmSet$planByGroups(paramRealmList);
    realmSet$date(paramDate);
  }
  
  public ActiveAndCommentDay()
  {
    if ((this instanceof RealmObjectProxy)) {
      ((RealmObjectProxy)this).realm$injectObjectContext();
    }
  }
  
  public Date getDate()
  {
    return realmGet$date();
  }
  
  public String getDateId()
  {
    return realmGet$dateId();
  }
  
  public RealmList<ActivityPlanByGroup> getPlanByGroups()
  {
    return realmGet$planByGroups();
  }
  
  public void setDate(Date paramDate)
  {
    realmSet$date(paramDate);
  }
  
  public void setDateId(String paramString)
  {
    realmSet$dateId(paramString);
  }
  
  public void setPlanByGroups(RealmList<ActivityPlanByGroup> paramRealmList)
  {
    realmSet$planByGroups(paramRealmList);
  }
  
  @Override
  public Date realmGet$date()
  {
    return date;
  }
  
  @Override
  public String realmGet$dateId()
  {
    return dateId;
  }
  
  /**
   * Returns a raw RealmList to match the generated interface; getPlanByGroups restores the element
   * type.
   */
  @Override
  public RealmList realmGet$planByGroups()
  {
    return planByGroups;
  }
  
  @Override
  public void realmSet$date(Date paramDate)
  {
    date = paramDate;
  }
  
  @Override
  public void realmSet$dateId(String paramString)
  {
    dateId = paramString;
  }
  
  @Override
  public void realmSet$planByGroups(RealmList paramRealmList)
  {
    planByGroups = paramRealmList;
  }
}
